/*
 * Stand-in for the maker's ad-switch and VIP service: the switches its server would send, kept in
 * memory. Every option is off and the user is not VIP (unpaid) until a test's own call sets them.
 */
package com.welsalia.common.util

object AdOptionUtil {
    private class Option(val enabled: Boolean, val count: Int?, val extra: String?)

    private val options = mutableMapOf<String, Option>()
    private var vip = false

    fun isVip(): Boolean = vip

    fun isAdEnabled(option: String): Boolean = options[option]?.enabled ?: false

    fun getAdCount(option: String): Int? = options[option]?.count

    fun getAdExtra(option: String): String? = options[option]?.extra

    /** For tests: the switch the server would send for option. */
    fun setOption(option: String, enabled: Boolean, count: Int? = null, extra: String? = null) {
        options[option] = Option(enabled, count, extra)
    }

    /** For tests: the VIP state the billing service would report. */
    fun setVip(isVip: Boolean) {
        vip = isVip
    }

    /** For tests: every option off, not VIP. */
    fun reset() {
        options.clear()
        vip = false
    }
}
