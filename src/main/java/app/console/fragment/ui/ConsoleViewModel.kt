package app.console.fragment.ui

import app.base.core.lib.arch.mvvm.vm.BaseViewModel
import com.mc.cpyr.util.input.InputChangeListener

class ConsoleViewModel : BaseViewModel() {

   @JvmField
   val flag= InputChangeListener<Boolean>()

}
