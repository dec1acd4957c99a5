/*
 * Turns a permission description config into a CommonDialog that shows the config's text.
 */
package com.rainy.dialog

import com.welsalia.permission.DescriptionDialogConfig

object DialogFactory {
    fun create(config: DescriptionDialogConfig): CommonDialog = CommonDialog(config.text)
}
