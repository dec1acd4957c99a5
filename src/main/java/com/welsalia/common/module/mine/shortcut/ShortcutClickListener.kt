package com.welsalia.common.module.mine.shortcut

import android.view.View
import androidx.fragment.app.Fragment

class ShortcutClickListener(private val fragment: Fragment, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {
            // 返回图标：关闭宿主页面
            1 -> fragment.requireActivity().finish()
        }
    }
}
