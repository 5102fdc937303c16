package app.context

import android.content.Context
import app.files.filter.AppComponentHolder

object AppContextProvider {
    val appContext: Context
        get() = AppComponentHolder.baseAppComponent.baseContext().applicationContext
}
