/*
 * Action that asks PlayFragment to play a ring item and passes a DownloadedFileHandler so the
 * fetched file is handled on the main thread. If play throws any exception, only its message is
 * logged.
 */
package com.example.ringtonelibrary.moudle.ringtone

import android.widget.TextView
import com.example.ringtonelibrary.data.bean.ring.RingDataBean
import log.LoggerHolder

class PlayRingtoneAction(
    private val fragment: PlayFragment,
    private val view: TextView,
    private val item: RingDataBean
) :
    Function0<Unit> {

    override fun invoke() {
        try {
            fragment.play(
                view.context,
                item,
                DownloadedFileHandler(view, item)
            )
        } catch (e: Exception) {
            LoggerHolder.Logger.logMessage("error.msg==>>${e.message}")
        }

    }


}
