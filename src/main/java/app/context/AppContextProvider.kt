package app.context

import android.content.Context
import app.core.di.component.base.holder.AppComponentHolder

object AppContextProvider {
    val appContext: Context
        get() = AppComponentHolder.baseAppComponent.baseContext().applicationContext
}
