package storage

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * 序列化后保存在 SharedPreferences 中的属性，重启后仍然有效。key 为 null 时使用属性名。
 */
class SerialDelegate<T : Serializable>(
    private val default: T,
    private val key: () -> String?
) : ReadWriteProperty<Any?, T> {

    companion object {
        private lateinit var preferences: SharedPreferences

        // 由 Application 在启动时调用
        fun init(context: Context) {
            preferences = context.getSharedPreferences("serial_delegate", Context.MODE_PRIVATE)
        }
    }

    private fun keyOf(property: KProperty<*>) = key.invoke() ?: property.name

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val stored = preferences.getString(keyOf(property), null) ?: return default
        val bytes = Base64.decode(stored, Base64.DEFAULT)
        return ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() as T }
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(value) }
        preferences.edit().putString(keyOf(property), Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply()
    }
}
