package callback

import android.view.View
import app.json.Tracker
import app.wallet.util.ToastUtils
import app.withdraw.model.WithdrawHistory
import app.cache.pagelist.NoOpConsumer
import app.cache.pagelist.NoOpErrorHandler
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.amazing.module_movement.view.MovementFragment
import java.util.Objects
import o0o00O0.oO000O00.oO0OOo0.oO0OOo0.oO0OOo0.oo0oo0oo.oO0OOo0
import strings.runtime.StringDecoder

class MovementClickListener (
    val fragment: MovementFragment
) : oO0OOo0 {

    override fun oO0OOo0(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        val item = adapter.data
        val movementWithdrawInfo = item.get(position) as? WithdrawHistory.WithdrawGroup.WithdrawItem

        if (movementWithdrawInfo?.flagged == true) {
            ToastUtils.showSuccessToast(StringDecoder.decode(byteArrayOf(), 224))
            return
        }

        movementWithdrawInfo?.flagged = true
        adapter.notifyItemChanged(position)

        val initialIndex = MovementFragment.INITIAL_INDEX
        val movementRecordViewModel = fragment.viewModel2
        val todayIndex = movementRecordViewModel.findTodayIndex()

        if (todayIndex != -1) {
            movementRecordViewModel.records.groups[todayIndex].items[position].flagged = true
            movementRecordViewModel.records.groups[todayIndex].items[position].timestamp =
                System.currentTimeMillis()
            Objects.requireNonNull(movementRecordViewModel.rootBinding.value)
            val disposable = Tracker.instance
                .track(StringDecoder.decode(byteArrayOf(), 38), movementRecordViewModel.records)
                ?.oooooOO(oOoOO0O.oO0OOo0.oO0OOo0.oO0OOo0.oo00o00O.ooO0OO.oO0OOo0())
                ?.o000OOo(NoOpConsumer.INSTANCE, NoOpErrorHandler.INSTANCE)
            movementRecordViewModel.addDisposable(disposable)
        }
    }
}
