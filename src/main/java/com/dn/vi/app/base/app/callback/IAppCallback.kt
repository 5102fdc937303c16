package com.dn.vi.app.base.app.callback

import android.app.Application
import android.content.Context

/** A piece of app start-up that the Application runs, highest [getPriority] first. */
interface IAppCallback {

    fun getPriority(): Int = 0

    fun isEnabled(): Boolean = true

    fun isMainProcessOnly(): Boolean = true

    /** A lazy callback is created with the app but runs once the main thread is idle. */
    fun isLazy(): Boolean = false

    fun attachBaseContext(application: Application, context: Context) {}

    fun onAppCreate(application: Application) {}

    fun onCreate(application: Application) {}

    fun onAppStart(application: Application) {}

    fun onAppStop(application: Application) {}

    fun onAppTerminate(application: Application) {}

    fun onTerminate(application: Application) {}

    fun onLowMemory(application: Application) {}

    fun onTrimMemory(application: Application, level: Int) {}
}
