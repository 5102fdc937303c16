/*
 * Handles taps on red-packet list items. It looks up the tapped item's state in the fragment's
 * view model by position, then does one of two things. It either shows the award for that
 * position, or re-emits the item list, reloads the page for the new red-packet award scene and
 * persists the state.
 */
package app.mine.redpack.click

import android.view.View
import com.mc.cpyr.rgp.model.data.AwardScene
import com.mc.cpyr.rpg.main.ui.mine.MineFragment
import model.toggle.ToggleState as RedPackItem
import app.ui.ItemClickListener
import support.text.StringDecoder

/**
 * 红包列表的点击监听。
 */
class RedPackClickHandler(
    val owner: MineFragment.RedPackOwner
) : ItemClickListener<RedPackItem> {

    override fun onItemClick(item: RedPackItem, view: View, position: Int) {
        val vm = MineFragment.viewModelOf(owner.fragment)

        // 参数为 true 时显示该位置的红包奖励
        val dismiss: (Boolean) -> Unit = {
            if (it) {
                owner.fragment.showRedPackAward(true, position)
            }
        }
        // A null entry at this position ends the click with nothing shown or refreshed.
        val st = vm.items[position] ?: return

        // 未启用且可见时显示奖励，否则刷新列表状态
        if (st.enabled || !st.visible) {
            dismiss(false)
            vm.itemsState.emit(vm.items)
            vm.loadPage(StringDecoder.decode(byteArrayOf(), 177), AwardScene.newredpack.name, false, 0)
            // Persisting runs after the emit and the page load, so it comes last in the refresh.
            vm.persistState()
        } else {
            dismiss(true)
        }
    }
}
