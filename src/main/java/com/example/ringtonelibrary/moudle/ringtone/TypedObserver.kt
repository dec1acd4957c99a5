/*
 * LiveData observer that passes each value to its callback. The id does not change the result,
 * because both branches make the same call.
 */
package com.example.ringtonelibrary.moudle.ringtone

import androidx.lifecycle.Observer

/**
 * 通用观察者，按 id 区分来源后转发给回调
 */
class TypedObserver(private val id: Int, private val callback: (any: Any?) -> Unit) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (id) {
            0 -> {
                callback.invoke(value)
            }

            else -> {
                callback.invoke(value)
            }
        }
    }
}
