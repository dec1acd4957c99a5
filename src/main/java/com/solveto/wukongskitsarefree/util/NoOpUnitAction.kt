/*
 * A singleton callback that does nothing, passed by the Fragment interstitial helper.
 */
package com.solveto.wukongskitsarefree.util

/**
 * 无操作的回调事件
 */
object NoOpUnitAction : () -> Unit {
    override fun invoke() {
    }
}
