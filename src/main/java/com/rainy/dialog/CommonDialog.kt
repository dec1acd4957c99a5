/*
 * Builds and shows a message-only AlertDialog and keeps it so dismiss can close it; calling
 * dismiss before show does nothing.
 */
package com.rainy.dialog

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

/**
 * 只展示一段文字的弹框
 */
class CommonDialog(private val text: String) {
    private var dialog: AlertDialog? = null

    fun show(fragment: Fragment) {
        dialog = AlertDialog.Builder(fragment.requireContext()).setMessage(text).show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
