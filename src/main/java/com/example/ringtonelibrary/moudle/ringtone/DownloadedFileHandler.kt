/*
 * Download callback that takes the finished file and posts the work to the main looper as a
 * MainThreadAction tagged 2, carrying the view, the file and the ring item.
 */
package com.example.ringtonelibrary.moudle.ringtone

import android.os.Handler
import android.os.Looper
import android.view.View
import com.example.ringtonelibrary.data.bean.ring.RingDataBean
import java.io.File

/**
 * 处理下载完成后的文件
 */
class DownloadedFileHandler(private val view: View, private val item: RingDataBean) : (File) -> Unit {

    override fun invoke(downloadedFile: File) {
        // 切回主线程处理
        Handler(Looper.getMainLooper()).post(
            MainThreadAction(
                2,
                view,
                downloadedFile,
                item
            )
        )
    }
}
