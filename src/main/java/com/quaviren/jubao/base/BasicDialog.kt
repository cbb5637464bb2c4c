package com.quaviren.jubao.base

import androidx.fragment.app.DialogFragment

/**
 * Base of jubao's own dialog fragments (WaitingDialog).
 */
open class BasicDialog : DialogFragment()
