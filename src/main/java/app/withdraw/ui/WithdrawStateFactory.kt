package app.withdraw.ui

import ui.animation.LottieOverlay

object WithdrawStateFactory : () -> Any? {
    override fun invoke(): Any? {
        return LottieOverlay()
    }
}
