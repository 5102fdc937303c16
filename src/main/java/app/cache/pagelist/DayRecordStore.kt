/*
 * Holds dated withdraw groups for a screen and publishes one of them through cursor. The init
 * block subscribes to FeedLoader on the Android main thread, sending results to PageStateUpdater
 * and failures to ErrorRecorder, both given this store. On error, ErrorRecorder appends a group
 * built from buildDefaultItems to records and then asks findTodayIndex which group cursor should
 * emit.
 */
package app.cache.pagelist

import app.base.viewmodel.flow.BaseViewModel
import feed.FeedLoader
import app.withdraw.model.WithdrawHistory
import support.text.StringDecoder as Base64Codec
import cn.siandroidlu.gdctsoptic.yj.R
import java.text.SimpleDateFormat
import ui.animation.DateUtils
import com.mc.cpyr.util.input.InputChangeListener
import support.text.StringDecoder

class DayRecordStore : BaseViewModel() {

    /**
     * Lazy, so the FeedLoader is created on the first read of value, and the init block makes that
     * read during construction.
     */
    val rootBinding = lazy { FeedLoader() }

    /**
     * Starts with an empty group list, and ErrorRecorder appends to it in place.
     */
    var records = WithdrawHistory(ArrayList())
    val cursor = InputChangeListener<WithdrawHistory.WithdrawGroup>()

    // Index of the group whose date is today, or -1 when there is none
    fun findTodayIndex(): Int {
        val sdf = SimpleDateFormat(Base64Codec.decode(byteArrayOf(), 188))
        val todayStr = sdf.format(System.currentTimeMillis())
        for (i in records.groups.indices) {
            // A group counts as today when DateUtils.isDifferentDay is false for its date. The
            // loop returns the first such index, so when several groups fall on today the earliest
            // one wins.
            if (!DateUtils.isDifferentDay(records.groups[i].date)) {
                return i
            }
        }
        return -1
    }

    init {
        // This runs after the field initializers above, so records and cursor already exist when
        // either callback fires. The subscription is handed to addDisposable.
        addDisposable(rootBinding.value.loadFeed()
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                PageStateUpdater<WithdrawHistory>(this), ErrorRecorder<Throwable>(this)))
    }

    /**
     * Builds seven new items on every call, each with a drawable, two decoded strings and false.
     * The outer ArrayList copies the list that apply filled.
     */
    fun buildDefaultItems() = ArrayList<WithdrawHistory.WithdrawGroup.WithdrawItem>(
        arrayListOf<WithdrawHistory.WithdrawGroup.WithdrawItem>().apply {
            add(
                WithdrawHistory.WithdrawGroup.WithdrawItem(
                    R.drawable.t7l, StringDecoder.decode(byteArrayOf(), 62),
                    Base64Codec.decode(byteArrayOf(), 209), false
                )
            )
            add(
                WithdrawHistory.WithdrawGroup.WithdrawItem(
                    R.drawable.gdk, StringDecoder.decode(byteArrayOf(), 45),
                    StringDecoder.decode(byteArrayOf(), 20), false
                )
            )
            add(
                WithdrawHistory.WithdrawGroup.WithdrawItem(
                    R.drawable.y6v, Base64Codec.decode(byteArrayOf(), 55),
                    Base64Codec.decode(byteArrayOf(), 176), false
                )
            )
            add(
                WithdrawHistory.WithdrawGroup.WithdrawItem(
                    R.drawable.jdy, Base64Codec.decode(byteArrayOf(), 17),
                    Base64Codec.decode(byteArrayOf(), 84), false
                )
            )
            add(
                WithdrawHistory.WithdrawGroup.WithdrawItem(
                    R.drawable.flv, StringDecoder.decode(byteArrayOf(), 226),
                    StringDecoder.decode(byteArrayOf(), 95), false
                )
            )
            add(
                WithdrawHistory.WithdrawGroup.WithdrawItem(
                    R.drawable.c2j, StringDecoder.decode(byteArrayOf(), 159),
                    StringDecoder.decode(byteArrayOf(), 122), false
                )
            )
            add(
                WithdrawHistory.WithdrawGroup.WithdrawItem(
                    R.drawable.zy7,
                    StringDecoder.decode(byteArrayOf(), 58),
                    Base64Codec.decode(byteArrayOf(), 211),
                    false
                )
            )
        })
}
