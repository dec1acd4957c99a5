/*
 * One video from the catalog, Serializable so it can be passed as the "item" extra and read back
 * with getSerializable.
 */
package com.example.ringtonelibrary.data.bean.video

import java.io.Serializable

data class VideoBean(val id: String, val url: String) : Serializable
