package com.solveto.wukongskitsarefree.ui.dialog

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.solveto.wukongskitsarefree.R
import com.solveto.wukongskitsarefree.databinding.DialogReportBindingImpl

/**
 * 举报弹框：举报按钮关闭弹框后执行 action，关闭按钮只关闭弹框
 */
class ReportDialog(private val action: () -> Unit) {

    fun show(activity: FragmentActivity) {
        val binding = DataBindingUtil.inflate<DialogReportBindingImpl>(
            activity.layoutInflater, R.layout.dialog_report, null, false
        )
        val dialog = AlertDialog.Builder(activity).setView(binding.root).create()
        binding.report.setOnClickListener {
            dialog.dismiss()
            action.invoke()
        }
        binding.close.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
