/*
 * Shared dialog button listener that ignores the click; the dialog still closes itself.
 */
package app.ui.animation.intro

import android.content.DialogInterface

/**
 * 对话框点击监听器单例
 */
object NoOpDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {}
}
