/*
 * Pages a feed from a data source and publishes the growing list to observers as a result wrapper.
 * refresh chooses the page, maps raw items through PageMapper and inserts two ad-cache entries per
 * page with addPageAt. It then replaces the list on a first fetch or appends to it otherwise.
 * loadDisposable marks a running load, so a non-first refresh is ignored meanwhile, while a first
 * fetch cancels it and restarts paging. A position in pageNumberSubject is consumed once by
 * loadPendingPage, and onCleared disposes every subscription.
 */
package app.di.provider

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.config.DataConfig as FileFilter
import app.core.base.common.data.result.AwardEvent
import app.di.provider.PageState2 as ResultLiveData
import app.ads.common.Loggers as Constants
import app.cpu.feed.CpuAdItem
import app.cpu.feed.CpuFeedItem
import app.ad.cache.AdCacheKey
import app.ui.holder3.CompactItemHolder
import app.ui.holder3.DetailedItemHolder
import app.di.provider.holder.HolderTypes
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.LinkedList
import app.di.provider.NetworkHub.DataSource
import app.di.provider.ResultCallbacks.Controller

class PageLoader(
    private val source: DataSource,
    private val view: Controller,
    private val filter: FileFilter
) : ViewModel() {

    /**
     * Holds the accumulated list; its data is read back on every append and on errors.
     */
    val pagesSubject = ResultLiveData<List<Any>>()
    /**
     * Pending position; loadPendingPage takes a non-null value once and then resets it to null.
     */
    val pageNumberSubject = MutableLiveData<Int>()

    private val pendingPages = PendingPages()
    private val disposables = CompositeDisposable()
    /**
     * Counts successful loads since the last first fetch; an append requests page pageIndex + 1.
     */
    private var pageIndex = 0
    /**
     * Set only while a refresh request runs; doFinally clears it on completion, error or dispose.
     */
    private var loadDisposable: Disposable? = null

    private class PendingPages {
        val items = LinkedList<Int>()
    }

    internal object PageMapper : Function<List<*>, List<Any>> {
        override fun apply(t: List<*>): List<Any> {
            // Each element must be a FeedItem, or the cast throws and the page request fails.
            val itemList = t.map { it as FeedItem }
            return itemList.map {
                when (it) {
                    is CpuFeedItem -> CpuAdItem(support.text.StringDecoder.oo00oo0o(byteArrayOf(), 151), it)
                    else -> CommentNode(support.text.StringDecoder.decode(byteArrayOf(), 213), it)
                }
            }
        }
    }

    fun loadPendingPage() {
        val position = pageNumberSubject.value ?: return
        // Clearing before subscribing makes each position load only once; LiveData setValue must
        // run on the main thread.
        pageNumberSubject.setValue(null)
        val disposable = io.reactivex.rxjava3.core.Observable.create(AdSlot.FEED_LIST)
            .subscribeOn(Schedulers.io())
            .flatMap(AdRequestMapper, false, Int.MAX_VALUE)
            .doOnSubscribe(AdResetCallback)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(PendingIndexDispatcher(this))
            .subscribe(AdInsertCallback(this, position), ErrorLogger, Functions.EMPTY_ACTION)
        disposables.add(disposable)
    }

    fun refresh(isFirstFetch: Boolean) {
        val needLoading: Boolean
        if (isFirstFetch) {
            // Resetting here and cancelling the running load lets the in-flight check below pass
            // for the new request.
            pageIndex = 0
            pendingPages.items.clear()
            loadDisposable?.dispose()
            needLoading = pagesSubject.value?.data.orEmpty().isEmpty()
        } else {
            needLoading = false
        }
        if (loadDisposable?.isDisposed == false) {
            return
        }
        // Page 0 is requested only on a first fetch with an empty list, otherwise pageIndex + 1,
        // ten items per page. Example: after a first fetch from empty succeeds, pageIndex is 1, so
        // the next append asks for page 2.
        val disposable =
            source.fetchPage(if (needLoading) 0 else pageIndex + 1, 10)
                .doOnSubscribe(ResultConsumer)
                .map(PageMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { loadDisposable = null }
                .doOnSubscribe {
                    if (isFirstFetch) {
                        view.refresh()
                    }
                }
                .subscribe({
                    ++pageIndex
                    val itemList = ArrayList(it)
                    val bs = byteArrayOf()
                    for (i in 11 downTo 1) {
                        support.text.StringDecoder.decode(bs, 13)
                    }
                    support.text.StringDecoder.decode(bs, 13)
                    val textAd = String(bs, Charsets.UTF_8)
                    // The same text goes in twice, at index 2 and then at index 6 of the already
                    // grown list, so a 10-item page becomes 12 entries.
                    addPageAt(itemList, 2, textAd)
                    addPageAt(itemList, 6, textAd)

                    if (isFirstFetch) {
                        pagesSubject.setValue(AwardEvent.SuccessResult(itemList))
                        view.show()
                    } else {
                        // toMutableList makes a new list, so the previously published list is not
                        // changed in place.
                        val newList = pagesSubject.value?.data.orEmpty().toMutableList()
                        newList.addAll(itemList)
                        pagesSubject.setValue(AwardEvent.SuccessResult(newList))
                    }

                    val bs1 = byteArrayOf()
                    for (i in 18 downTo 1) {
                        support.text.StringDecoder.decode(bs1, 208)
                    }
                    support.text.StringDecoder.decode(bs1, 208)
                    Constants.primaryConfigCopy.info(
                        String(bs1, Charsets.UTF_8)
                                + support.text.StringDecoder.oo00oo0o(byteArrayOf(), 49)
                                + itemList.size + support.text.StringDecoder.decode(byteArrayOf(), 202)
                                + pagesSubject.value?.data.orEmpty().size
                    )
                }, {
                    Constants.primaryConfigCopy.error(it, support.text.StringDecoder.oo00oo0o(byteArrayOf(), 139))
                    // If nothing is shown yet, an error result is published; otherwise the current
                    // value is set again so observers are notified and keep the loaded items.
                    if (pagesSubject.value?.data.orEmpty().isEmpty()) {
                        val bs = byteArrayOf()
                        for (i in 12 downTo 1) {
                            support.text.StringDecoder.decode(bs, 62)
                        }
                        support.text.StringDecoder.decode(bs, 62)
                        pagesSubject.setValue(AwardEvent.ErrorResult(String(bs, Charsets.UTF_8), null))
                    } else {
                        pagesSubject.setValue(pagesSubject.value)
                    }
                    // isError() != false is true for an error result or a missing value, so only a
                    // failed first fetch hides the view.
                    if (pagesSubject.value?.isError() != false && isFirstFetch) {
                        view.hide()
                    }
                }, Functions.EMPTY_ACTION)
        loadDisposable = disposable
        disposables.add(disposable)
    }

    private fun addPageAt(items: MutableList<Any>, position: Int, ad: String) {
        // 随机选取一种展示样式
        val types = HolderTypes.TYPES
        // Picks a random entry of HolderTypes.TYPES; 3 gives CompactItemHolder and any other value
        // gives DetailedItemHolder.
        val holder = when (types[(Math.random() * types.size).toInt()]) {
            1 -> DetailedItemHolder()
            2 -> DetailedItemHolder()
            3 -> CompactItemHolder()
            else -> DetailedItemHolder()
        }
        // Positions past the end are clamped, so a one-item page gets both entries appended at its
        // end.
        items.add(
            if (position > items.size) items.size else position,
            AdCacheKey(ad, holder)
        )
    }

    /**
     * Runs when a page request is subscribed and only writes an info log line.
     */
    internal object ResultConsumer : Consumer<Any> {
        override fun accept(t: Any) {
            val bs = byteArrayOf()
            for (i in 21 downTo 1) {
                support.text.StringDecoder.decode(bs, 96)
            }
            support.text.StringDecoder.decode(bs, 96)
            Constants.primaryConfigCopy.info(String(bs, Charsets.UTF_8))
        }
    }

    override fun onCleared() {
        // Disposes every load started here, including one still in flight.
        disposables.dispose()
    }
}
