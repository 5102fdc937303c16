/*
 * Handles taps on a withdraw row's child view. The first tap marks the item flagged, refreshes
 * that row and copies the change into today's group in the fragment's view model before saving the
 * records through Tracker. A tap on an item that is already flagged only shows a toast.
 */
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
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import support.text.StringDecoder

class MovementClickListener (
    val fragment: MovementFragment
) : OnItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = adapter.data
        val movementWithdrawInfo = item.get(position) as? WithdrawHistory.WithdrawGroup.WithdrawItem

        // Flagged works as a one-shot guard, and returning here keeps the timestamp and the saved
        // records from being written again.
        if (movementWithdrawInfo?.flagged == true) {
            ToastUtils.showSuccessToast(StringDecoder.decode(byteArrayOf(), 224))
            return
        }

        movementWithdrawInfo?.flagged = true
        // notifyItemChanged reruns the adapter's convert for this position, so the button switches
        // to its flagged style.
        adapter.notifyItemChanged(position)

        val initialIndex = MovementFragment.DEFAULT_INDEX
        val movementRecordViewModel = fragment.movementViewModel
        val todayIndex = movementRecordViewModel.findTodayIndex()

        // When findTodayIndex gives -1 there is no group for today. Only the on-screen item
        // changes and nothing is tracked.
        if (todayIndex != -1) {
            movementRecordViewModel.records.groups[todayIndex].items[position].flagged = true
            movementRecordViewModel.records.groups[todayIndex].items[position].timestamp =
                System.currentTimeMillis()
            Objects.requireNonNull(movementRecordViewModel.rootBinding.value)
            // Results and errors go to no-op handlers on the main thread, so a failed save is not
            // shown to the user.
            val disposable = Tracker
                .track(StringDecoder.decode(byteArrayOf(), 22), movementRecordViewModel.records)
                ?.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                ?.subscribe(NoOpConsumer, NoOpErrorHandler<Any>())
            movementRecordViewModel.addDisposable(disposable)
        }
    }
}
