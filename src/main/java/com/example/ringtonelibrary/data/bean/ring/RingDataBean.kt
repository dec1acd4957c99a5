/*
 * One ringtone from the catalog: its id, the name shown in the list, and its download URL.
 */
package com.example.ringtonelibrary.data.bean.ring

import java.io.Serializable

data class RingDataBean(val id: String, val name: String, val url: String) : Serializable
