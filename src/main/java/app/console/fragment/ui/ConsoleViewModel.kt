package app.console.fragment.ui

import app.base.core.lib.arch.mvvm.vm.BaseViewModel
import lib.event.InputChangeListener

class ConsoleViewModel : BaseViewModel() {

   @JvmField
   val flag= InputChangeListener<Boolean>()

}
