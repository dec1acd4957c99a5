package com.welsalia.common

import com.welsalia.permission.PermissionDialogs

class CommonLib private constructor() {

    companion object {
        @JvmField
        val INSTANCE = CommonLib()

        /**
         * 展示新的权限说明弹框之前，关闭上一个还在展示的说明弹框
         */
        fun beforePermissionDialog(lib: CommonLib) {
            PermissionDialogs.descriptionDialog?.dismiss()
            PermissionDialogs.descriptionDialog = null
        }
    }
}
