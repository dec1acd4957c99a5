/*
 * Creates the fragment class named in the intent through the fragment manager's factory and adds
 * it to the content area.
 */
package com.example.ringtonelibrary.moudle.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welsalia.base.util.FragmentIntentBuilder

/**
 * 展示 FragmentIntentBuilder.startFragment 指定的 Fragment，启动参数作为它的 arguments
 */
class FragmentAttachActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation because the fragment manager restores the fragment itself; adding
        // it again would stack a duplicate.
        if (savedInstanceState == null) {
            val fragmentName = intent.getStringExtra(FragmentIntentBuilder.EXTRA_FRAGMENT_NAME)!!
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentName)
            fragment.arguments = intent.extras
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        }
    }
}
