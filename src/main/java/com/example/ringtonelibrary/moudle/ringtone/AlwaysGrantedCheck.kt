/*
 * A permission check that always reports the permission as granted.
 */
package com.example.ringtonelibrary.moudle.ringtone

object AlwaysGrantedCheck : () -> Boolean {
    override fun invoke(): Boolean {
        return true
    }
}
