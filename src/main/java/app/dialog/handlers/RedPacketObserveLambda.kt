/*
 * Casts the incoming value to InputChangeListener, and so to LiveData, then observes it with a
 * RedPacketObserver tied to the dialog's view lifecycle. Any other input type fails the cast.
 */
package app.dialog.handlers

import androidx.lifecycle.LiveData
import com.mc.cpyr.util.input.InputChangeListener
import com.mc.cpyr.lib_common.dialog.vest.RedPacketDialog

class RedPacketObserveLambda(val dialog: RedPacketDialog) : Function1<Any, Unit> {
    override fun invoke(e: Any) {
        val lv: LiveData<*> = e as InputChangeListener<*>
        lv.observe(this.dialog.viewLifecycleOwner, RedPacketObserver<Any?>(this))
    }
}
