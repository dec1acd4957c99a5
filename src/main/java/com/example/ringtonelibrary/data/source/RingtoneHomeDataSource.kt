/*
 * Loads the video and ringtone lists as JSON arrays from the catalog base URL. Both public methods
 * share fetch, which builds each element with the lambda it is given. Every call starts a new
 * request and returns a new LiveData, and nothing is cached between calls.
 */
package com.example.ringtonelibrary.data.source

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.ringtonelibrary.R
import com.example.ringtonelibrary.data.bean.ring.RingDataBean
import com.example.ringtonelibrary.data.bean.video.VideoBean
import java.net.URL
import kotlin.concurrent.thread
import log.LoggerHolder
import org.json.JSONArray
import org.json.JSONObject

/**
 * 首页的视频和铃声列表，从 catalog_base_url 的服务获取
 */
class RingtoneHomeDataSource(context: Context) {

    /**
     * Paths are joined to this string by plain concatenation, so any separator has to come from
     * the base string itself.
     */
    private val baseUrl = context.getString(R.string.catalog_base_url)

    fun videoTabList(): LiveData<List<VideoBean>> = fetch("videos") {
        VideoBean(it.getString("id"), it.getString("url"))
    }

    fun ringList(): LiveData<List<RingDataBean>> = fetch("rings") {
        RingDataBean(it.getString("id"), it.getString("name"), it.getString("url"))
    }

    /**
     * 在子线程中请求，失败时记录日志并给出空列表
     */
    private fun <T> fetch(path: String, parse: (JSONObject) -> T): LiveData<List<T>> {
        val data = MutableLiveData<List<T>>()
        thread {
            val list = try {
                val array = JSONArray(URL(baseUrl + path).readText())
                // If any element lacks an id, name or url key, getString throws and the whole list
                // becomes empty; that element is not skipped on its own.
                List(array.length()) { parse(array.getJSONObject(it)) }
            } catch (e: Exception) {
                LoggerHolder.Logger.logThrowable(e)
                emptyList()
            }
            // postValue is needed because this block runs on the worker thread; observers receive
            // exactly one value per call.
            data.postValue(list)
        }
        return data
    }
}
