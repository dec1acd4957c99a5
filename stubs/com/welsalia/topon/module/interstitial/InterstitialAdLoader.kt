/*
 * Stand-in for the maker's TopOn interstitial loader: there is no ad network here, so every
 * request reports at once that no ad loaded.
 */
package com.welsalia.topon.module.interstitial

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.topon.InterstitialAdCallback
import com.welsalia.common.topon.InterstitialLoadErrorCallback

object InterstitialAdLoader {
    private const val TAG = "InterstitialAdLoader"

    fun show(
        fragmentActivity: FragmentActivity,
        placementID: String,
        duration: Long,
        callback: InterstitialAdCallback,
        loadErrorCallback: InterstitialLoadErrorCallback
    ) {
        Log.i(TAG, "no ad network: no ad for $placementID within $duration ms")
        loadErrorCallback.onError?.invoke()
        loadErrorCallback.onClose.invoke()
    }
}
