package app.wallet.ui.keys

import com.mc.cpyr.util.input.InputChangeListener

object ConversationAdapter {

    val NONE: ConversationAdapter? = null

    val pendingIds = InputChangeListener<Int>()


}
