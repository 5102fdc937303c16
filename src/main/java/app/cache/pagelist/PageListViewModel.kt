/*
 * Starts the feed load when constructed, subscribing on a scheduler from Timers.create(), with
 * PageListConsumer handling results and ErrorConsumer discarding failures.
 */
package app.cache.pagelist

import app.base.viewmodel.flow.BaseViewModel
import feed.FeedLoader
import app.withdraw.model.CashStatus
import app.withdraw.model.WithdrawHistory
import app.rx.timer.Timers
import com.mc.cpyr.util.input.InputChangeListener

class PageListViewModel : BaseViewModel() {
    val cacheLazy = lazy { FeedLoader() }
    /**
     * Replaced by each loaded history and empty until then.
     */
    var state = WithdrawHistory(ArrayList())
    val resultSubject = InputChangeListener<ArrayList<CashStatus>>()
    init {
        addDisposable(cacheLazy.value.loadFeed()
            .subscribeOn(Timers.create())
            .subscribe(PageListConsumer(this),ErrorConsumer))
    }
}
