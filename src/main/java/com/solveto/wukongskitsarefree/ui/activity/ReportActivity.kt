package com.solveto.wukongskitsarefree.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.solveto.wukongskitsarefree.R
import com.solveto.wukongskitsarefree.databinding.ActivityReportBindingImpl
import com.solveto.wukongskitsarefree.util.InterstitialAdManager
import helper.ToastHelper

// 举报页面
class ReportActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityReportBindingImpl>(this, R.layout.activity_report)
        binding.submit.setOnClickListener {
            // 记录已举报，重启后仍然有效
            InterstitialAdManager.hasReport = true
            ToastHelper.show(this, "举报成功")
            finish()
        }
    }
}
