package app.mine.viewmodel

import app.mvvm.base.BaseViewModel
import app.rpg.repository.RPGRepository

open class BaseMineViewModel(val repository: RPGRepository)  : BaseViewModel()  {
}
