package app.context

import android.content.Context
import app.files.filter.AppComponentHolder

object AppContextProvider {
    fun getAppContext(): Context = AppComponentHolder.baseAppComponent.baseContext().applicationContext
}
