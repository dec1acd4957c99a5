/*
 * Creates view models scoped to the host activity, with a SavedStateHandle seeded from the
 * activity's intent extras. The factory picks a constructor by its parameter count. single()
 * throws unless the class has exactly one public constructor, and that constructor must take one
 * of the two shapes listed below.
 */
package com.example.ringtonelibrary.di

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.ringtonelibrary.data.source.RingtoneHomeDataSource

/**
 * 宿主 Activity 范围的 ViewModel，SavedStateHandle 中是 Activity 启动时的参数
 */
inline fun <reified VM : ViewModel> Fragment.activityIntentViewModel(): Lazy<VM> =
    lazy { intentViewModel(requireActivity(), VM::class.java) }

fun <VM : ViewModel> intentViewModel(activity: FragmentActivity, modelClass: Class<VM>): VM {
    val factory = object : AbstractSavedStateViewModelFactory(activity, activity.intent.extras) {
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
            val app = activity.application
            // 构造参数为 (Application, SavedStateHandle) 或 (Application, SavedStateHandle, RingtoneHomeDataSource)
            return if (modelClass.constructors.single().parameterCount == 3) {
                // Every creation builds its own RingtoneHomeDataSource from the application, so a
                // data source is never shared between view models.
                modelClass.getConstructor(
                    Application::class.java, SavedStateHandle::class.java, RingtoneHomeDataSource::class.java
                ).newInstance(app, handle, RingtoneHomeDataSource(app))
            } else {
                modelClass.getConstructor(Application::class.java, SavedStateHandle::class.java)
                    .newInstance(app, handle)
            }
        }
    }
    // Later calls for the same class and activity get the stored instance back, so the factory
    // runs once per class per activity.
    return ViewModelProvider(activity, factory)[modelClass]
}
