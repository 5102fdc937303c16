/*
 * Resets the shared popup state by setting PopState.popType back to PopType.EMPTY.
 */
package app.pop.manager

import app.pop.PopState
import com.mc.cpyr.running.common.gen.pop.PopType

object PopManager {

    fun refresh() {
        PopState.popType = PopType.EMPTY
    }
}
