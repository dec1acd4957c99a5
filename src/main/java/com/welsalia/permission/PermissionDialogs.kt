package com.welsalia.permission

import com.rainy.dialog.CommonDialog

object PermissionDialogs {
    // 系统申请权限期间展示的说明弹框，得到结果后关闭
    var descriptionDialog: CommonDialog? = null
}
