/*
 * Handles a new award result for the red-pack detail screen. It sets the title, stores the result
 * pair, shows the award, updates a running reward total and then opens a result dialog. The
 * incoming value is cast to AwardInfo, so a value of any other type throws. The total lives in the
 * view model's rewardLiveData as a CacheKey: code counts the awards and name holds the summed
 * amount as a string.
 */
package app.chat.home

import androidx.lifecycle.Observer
import account.info.AwardInfo
import app.config.pool.EventDispatcher
import app.key.CacheKey
import support.text.StringDecoder as StringCodec
import cn.siandroidlu.gdctsoptic.yj.R
import com.mc.cpyr.chat.ui.RedPackDetailFragment
import com.mc.cpyr.rgp.model.data.MsgType
import support.text.StringDecoder as oo000oO

class RedPackDetailObserver<T>(
    val fragment: RedPackDetailFragment
) : Observer<T> {

    override fun onChanged(value: T) {
        val info = value as AwardInfo
        val binding = fragment.getBinding()
        val titleView = binding.titleView
        // The title is formatted from the red ticket count and the exchange value.
        titleView.text = fragment.getString(R.string.stf, info.redTicket.toString(), info.exchange)
        val award = info.award

        // resultPair holds the award as an Int next to the red ticket count.
        fragment.resultPair = Pair(award.toInt(), info.redTicket)
        fragment.showAward(award)

        EventDispatcher.track(StringCodec.decode(byteArrayOf(), 146))
        // Start the running total, or add this award to it and bump the count
        if (fragment.viewModel.rewardLiveData.value == null) {
            fragment.viewModel.rewardLiveData.setValue(CacheKey(1, award))
        } else {
            // For example, a stored CacheKey(2, "30") with an award of 20 posts CacheKey(3, "50").
            val cacheKey = fragment.viewModel.rewardLiveData.value!!
            fragment.viewModel.rewardLiveData.postValue(
                CacheKey(
                    cacheKey.code + 1,
                    (cacheKey.name.toInt() + award.toInt()).toString()
                )
            )
        }
        val resultDialogFragment = ResultDialogFragment().apply {
            this.hasReward = false
            this.score = info
            // A NEW_PACKET message opens the dialog as a first show and is then retyped to
            // DEFAULT, so a later result for the same message no longer sets isFirstShow.
            if (fragment.currentMessage?.type == MsgType.NEW_PACKET.type) {
                this.isFirstShow = true
                fragment.currentMessage?.typeName = MsgType.DEFAULT.type
            }
            // The dialog's choice is handled by RedPackAdClickHandler, which is given the dialog,
            // the fragment and this award info.
            onChoiceSelected = RedPackAdClickHandler(this, fragment, info)
        }
        resultDialogFragment.show(fragment.childFragmentManager, oo000oO.oo00oo0o(byteArrayOf(), 201))
    }
}
