/*
 * Reads the video bean passed under the "item" key from saved state and exposes its URL and id.
 * Each one falls back to an empty string when the bean or that field is null.
 */
package com.example.ringtonelibrary.moudle.ringtone

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import com.example.ringtonelibrary.data.bean.video.VideoBean
import com.example.ringtonelibrary.moudle.base.MYBaseViewModel

class VestVideoSampleRingtoneViewModel (
    app: Application,
    savedStateHandle: SavedStateHandle,
) : MYBaseViewModel(app) {

    val videoUrl: String
    val videoId: String

    init {
        val videoBean = savedStateHandle.get<VideoBean>("item")
        videoUrl = videoBean?.url ?: ""
        videoId = videoBean?.id ?: ""
    }

}
