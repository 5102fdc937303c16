package app.files.filter

import app.core.component.AppComponent

/** Holds the app component that the Application publishes before anything else runs. */
class AppComponentHolder {

    companion object {
        lateinit var baseAppComponent: AppComponent

        @JvmStatic
        fun getText(resId: Int): CharSequence = baseAppComponent.context().getText(resId)

        @JvmStatic
        fun getString(resId: Int): String = baseAppComponent.context().getString(resId)
    }
}
