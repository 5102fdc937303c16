/*
 * Gives the mine view models a shared repository and a context fetched again from the app
 * component holder on each access.
 */
package app.mine.viewmodel

import android.content.Context
import app.files.filter.AppComponentHolder
import app.mvvm.base.BaseViewModel
import app.rpg.repository.RPGRepository

open class BaseMineViewModel(val repository: RPGRepository)  : BaseViewModel()  {
    val application: Context get() = AppComponentHolder.baseAppComponent.context()
    val context: Context get() = application
}
