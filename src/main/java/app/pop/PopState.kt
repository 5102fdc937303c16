package app.pop

import com.mc.cpyr.running.common.gen.pop.PopType

/**
 * 存个 Pop 状态
 */
object PopState {
    var popType: PopType = PopType.EMPTY
}
