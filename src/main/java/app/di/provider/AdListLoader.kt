package app.di.provider

import app.config.pool.AppProxy
import io.reactivex.rxjava3.core.Observable

class AdListLoader(private val unitId: String) : NetworkHub.DataSource {

    override fun fetchPage(page: Int, pageSize: Int): Observable<MutableList<FeedItem>> {
        val af = AppProxy.instance.versionName()
        val b = AppProxy.instance.buildId()
        val bid = AppProxy.instance.channel()
        return NetworkHub.viewModel.loadPage(
            af,
            b,
            unitId,
            NetworkHub.deviceInfo,
            NetworkHub.sessionToken,
            bid,
        ).map(ResultListMapper)
    }


    override fun fetchItems(): Observable<MutableList<ItemResult>> {
        val af = AppProxy.instance.versionName()
        val b = AppProxy.instance.buildId()
        val bid = AppProxy.instance.channel()
        val cached = NetworkHub.timedCache.get()
        return if (cached != null) {
            Observable.just(cached)
        } else {
            NetworkHub.viewModel.fetchItems(
                af, b,
                NetworkHub.deviceInfo,
                NetworkHub.sessionToken,
                bid
            ).map(ItemMapper)
        }
    }


}
