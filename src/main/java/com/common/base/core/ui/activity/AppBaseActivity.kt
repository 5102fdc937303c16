package com.common.base.core.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Base activity: [loadFragment] prepares the page (its result is [isReady]), then [initView] builds it.
 */
abstract class AppBaseActivity : AppCompatActivity() {

    var isReady = false
        private set

    open fun loadFragment(): Boolean = true

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isReady = loadFragment()
        initView()
    }
}
