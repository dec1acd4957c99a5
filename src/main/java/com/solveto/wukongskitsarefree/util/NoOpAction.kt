/*
 * A singleton callback that does nothing, the default successAction.
 */
package com.solveto.wukongskitsarefree.util

/**
 * 无操作的回调事件
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
