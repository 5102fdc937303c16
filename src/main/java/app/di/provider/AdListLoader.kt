/*
 * Serves NetworkHub.DataSource for one ad unit. Each request uses AppProxy's version, app id and
 * channel plus NetworkHub's device info and session token. Replies go through ResultListMapper for
 * messages or ItemMapper for tabs.
 */
package app.di.provider

import app.config.pool.AppProxy
import io.reactivex.rxjava3.core.Observable

class AdListLoader(private val unitId: String) : NetworkHub.DataSource {

    /**
     * page and pageSize are not passed on, so every page calls fetchMessages with the same
     * arguments.
     */
    override fun fetchPage(page: Int, pageSize: Int): Observable<List<FeedItem>> {
        val af = AppProxy.instance.appVersion
        val b = AppProxy.instance.getAppId()
        val bid = AppProxy.instance.getChannel()
        return NetworkHub.viewModel.fetchMessages(
            af,
            b,
            unitId,
            NetworkHub.deviceInfo,
            NetworkHub.sessionToken,
            bid,
        ).map(ResultListMapper)
    }


    override fun fetchItems(): Observable<List<ItemResult>> {
        val af = AppProxy.instance.appVersion
        val b = AppProxy.instance.getAppId()
        val bid = AppProxy.instance.getChannel()
        // A non-null cached list is emitted directly and skips the network request. Only on a miss
        // is fetchTab called.
        val cached = NetworkHub.timedCache.get()
        return if (cached != null) {
            Observable.just(cached)
        } else {
            NetworkHub.viewModel.fetchTab(
                af, b,
                NetworkHub.deviceInfo,
                NetworkHub.sessionToken,
                bid
            ).map(ItemMapper)
        }
    }


}
