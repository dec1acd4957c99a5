/*
 * Application that initializes SerialDelegate once, when the process starts.
 */
package com.solveto.wukongskitsarefree

import android.app.Application
import storage.SerialDelegate

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // 持久化的属性保存在应用的 SharedPreferences 中
        SerialDelegate.init(this)
    }
}
