/*
 * A package-level lambda that takes no arguments, does nothing and returns Unit.
 */
package com.quaviren.jubao.util

internal val requestManorListEmpty2: () -> Unit = {}
