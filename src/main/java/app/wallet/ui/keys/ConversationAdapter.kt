package app.wallet.ui.keys

import support.live.InputChangeListener

object ConversationAdapter {

    val NONE: ConversationAdapter? = null

    val pendingIds = InputChangeListener<Int>()


}
