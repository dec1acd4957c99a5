/*
 * Ringtone list screen. It observes a new RingtoneHomeDataSource request and rebuilds one row per
 * ringtone on each emission. Clicking a row runs PlayRingtoneAction, and play downloads the
 * ringtone on the IO dispatcher and hands the file on. When the view goes away, the shared preview
 * player in MainThreadAction is released.
 */
package com.example.ringtonelibrary.moudle.ringtone

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.example.ringtonelibrary.data.bean.ring.RingDataBean
import com.example.ringtonelibrary.data.source.RingtoneHomeDataSource
import com.example.ringtonelibrary.databinding.FragmentPlayBindingImpl
import com.example.ringtonelibrary.di.activityIntentViewModel
import com.example.ringtonelibrary.moudle.base.MYBaseFragment
import com.example.ringtonelibrary.moudle.utils.addRow
import com.example.ringtonelibrary.moudle.utils.download
import com.welsalia.base.arch.BaseViewModel
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 铃声列表，点击一行下载并播放
 */
class PlayFragment : MYBaseFragment() {

    private val viewModelLazy = activityIntentViewModel<VestVideoViewModel>()
    override fun getViewModel(): BaseViewModel = viewModelLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new data source and request are made each time the view is created, so coming back to
        // this screen fetches the list again.
        RingtoneHomeDataSource(requireContext()).ringList().observe(viewLifecycleOwner, TypedObserver(1) { any ->
            val list = getBinding<FragmentPlayBindingImpl>().list
            // Clearing first stops repeated emissions from duplicating rows.
            list.removeAllViews()
            @Suppress("UNCHECKED_CAST")
            for (item in any as List<RingDataBean>) {
                val row = list.addRow(item.name)
                row.setOnClickListener { PlayRingtoneAction(this, row, item).invoke() }
            }
        })
    }

    // 视图销毁时停止并释放正在试听的铃声
    override fun onDestroyView() {
        super.onDestroyView()
        MainThreadAction.ringtonePlayer?.release()
        MainThreadAction.ringtonePlayer = null
    }

    /**
     * 在子线程中下载铃声，完成后在该线程中交给 onDownloaded；视图销毁后调用会抛出异常
     */
    fun play(context: Context, item: RingDataBean, onDownloaded: (File) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // A null file from a failed download skips onDownloaded entirely.
            download(context, item.url)?.let(onDownloaded)
        }
    }
}
