/*
 * A view model that holds one Boolean InputChangeListener, exposed as a plain Java field.
 */
package app.console.fragment.ui

import app.mvvm.base.BaseViewModel
import com.mc.cpyr.util.input.InputChangeListener

class ConsoleViewModel : BaseViewModel() {

   @JvmField
   val flag= InputChangeListener<Boolean>()

}
