package app.common.kit.android.base.app

import android.app.Application
import android.content.Context

/** Base of the application delegates: holds the Application and receives its lifecycle calls. */
abstract class Checks(val application: Application) {

    open fun attachBaseContext(base: Context) {
    }

    open fun onTerminate() {
    }
}
