/*
 * An internal lambda of type () -> Unit whose body is empty.
 */
package com.quaviren.jubao.util

internal val requestReliefInfoEmpty2: () -> Unit = {}
