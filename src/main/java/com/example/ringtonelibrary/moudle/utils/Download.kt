/*
 * Downloads a URL into the cache directory, naming the file after the URL's last path segment. Two
 * URLs that end in the same name, such as a/x.mp3 and b/x.mp3, share one file, so the later
 * download overwrites the earlier one.
 */
package com.example.ringtonelibrary.moudle.utils

import android.content.Context
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import log.LoggerHolder

/**
 * 在子线程中把 url 下载到缓存目录，失败时记录日志并返回 null
 */
suspend fun download(context: Context, url: String): File? = withContext(Dispatchers.IO) {
    try {
        val file = File(context.cacheDir, url.substringAfterLast('/'))
        URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
        file
    } catch (e: Exception) {
        LoggerHolder.Logger.logThrowable(e)
        null
    }
}
