package app.main.core.base.page.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base activity: [initContentView] sets the page's views when it is created. */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContentView()
    }

    abstract fun initContentView()
}
