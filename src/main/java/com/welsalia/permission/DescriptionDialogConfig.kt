package com.welsalia.permission

import androidx.fragment.app.Fragment

/**
 * 权限说明弹框的配置：展示在 fragment 上的说明文字
 */
class DescriptionDialogConfig(val fragment: Fragment, val text: String)
