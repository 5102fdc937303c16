package com.kit.core.app.base.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Base activity: after the framework's onCreate it builds the page in [initView]. */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    abstract fun initView()
}
