/*
 * Holds a fragment, a message item, its index and an enabled flag together.
 */
package app.chat.home

import app.chat.viewmodel.MessageItem
import com.mc.cpyr.chat.ui.HomeFragment

class AwardAdCallbackHolder(val fragment: HomeFragment, val item: MessageItem, val index: Int, val enabled: Boolean)
