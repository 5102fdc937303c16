/*
 * Calls SessionManager.INSTANCE.update(true) and then shows a decoded tip message through the view
 * model's host.
 */
package app.console.fragment.ui

import app.base.ui.widget.toast.tip
import app.auth.session.SessionManager
import support.text.StringDecoder

suspend fun resetFlag(viewModel: ConsoleViewModel) {
    SessionManager.INSTANCE.update(true)
    viewModel.getHost().tip(StringDecoder.decode(byteArrayOf(), 189))
}
