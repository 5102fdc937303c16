package app.base.kit.core.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base activity: after the framework's onCreate it runs [onCreate] (the page's views) and then
 * [initData] (the page's data).
 */
abstract class CoreActivity : AppCompatActivity() {

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onCreate()
        initData()
    }

    protected abstract fun onCreate()

    protected open fun initData() {
    }
}
