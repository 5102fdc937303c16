/*
 * Keeps a MessageItem's selected flag in step with its readState.
 */
package app.chat.viewmodel

import com.mc.cpyr.rgp.model.data.MsgReadState
import androidx.databinding.Observable as ObservableSource

/**
 * 监听消息已读状态变化，更新选中状态。
 */
class ReadStateListener(
    val item: MessageItem
) : ObservableSource.OnPropertyChangedCallback() {
    /**
     * Ignores sender and propertyId and rereads readState, so any notification recomputes the
     * flag.
     */
    override fun onPropertyChanged(sender: ObservableSource?, propertyId: Int) {
        item.selected.set(item.readState.get() == MsgReadState.CLICK.state)
    }
}
