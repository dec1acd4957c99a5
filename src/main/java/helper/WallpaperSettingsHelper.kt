package helper

import android.content.Context

/**
 * 壁纸和来电秀的设置，保存在 SharedPreferences 中
 */
object WallpaperSettingsHelper {
    private const val PREFERENCES_NAME = "wallpaper_settings"

    fun storeData(context: Context, key: String, value: String) {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    fun getData(context: Context, key: String): String? =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).getString(key, null)
}
