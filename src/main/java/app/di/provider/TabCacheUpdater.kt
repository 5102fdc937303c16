/*
 * Adds each non-empty feed-item list to NetworkHub.pendingResults while holding that list's
 * monitor. It then starts an Observable from ListCountSource on the IO scheduler and sends its
 * emissions to IndexLogger.
 */
package app.di.provider

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

/** 把非空列表加入待处理队列，并在 IO 线程上订阅处理 */
object TabCacheUpdater : (List<FeedItem>) -> Unit {
    override fun invoke(tabs: List<FeedItem>) {
        if (tabs.isNotEmpty()) {
            synchronized(NetworkHub.pendingResults) {
                NetworkHub.pendingResults.add(tabs)
                // The Disposable returned by subscribeBy is not kept, so nothing here can cancel
                // the subscription.
                if (tabs.isNotEmpty()) Observable.create(ListCountSource(tabs))
                    .subscribeOn(Schedulers.io())
                    .subscribeBy(onNext = IndexLogger)
            }
        }
    }
}
