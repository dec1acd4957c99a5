/*
 * A lifecycle observer whose onStart only forwards to the default implementation.
 */
package com.solveto.wukongskitsarefree.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AutoNativeAdHelper : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }
}
