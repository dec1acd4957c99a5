package com.solveto.wukongskitsarefree.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.example.ringtonelibrary.moudle.ringtone.PlayFragment
import com.example.ringtonelibrary.moudle.ringtone.VestVideoFragment
import com.solveto.wukongskitsarefree.R
import com.solveto.wukongskitsarefree.data.constant.AdConstants
import com.solveto.wukongskitsarefree.databinding.ActivityMainBindingImpl
import com.solveto.wukongskitsarefree.util.CheckLoginAndVip
import com.solveto.wukongskitsarefree.util.InterstitialAdHelper.showInterstitialAd

// 首页：视频列表和铃声列表
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityMainBindingImpl>(this, R.layout.activity_main)
        // 重建时 FragmentManager 会恢复这些 Fragment，广告也只在首次启动时展示
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(binding.videoContainer.id, VestVideoFragment())
                .add(binding.playContainer.id, PlayFragment())
                .add(CheckLoginAndVip.CheckLoginAndVipFragment(), "checkLoginAndVip")
                .commit()
            showInterstitialAd(AdConstants.AdOption.startInterstitial)
        }
    }
}
