package app.di.provider

import io.reactivex.rxjava3.functions.Function

/** Takes the channel list out of a response and keeps it in the tab cache. */
object ItemMapper : Function<ApiResponse<List<ItemResult>>, List<ItemResult>> {
    override fun apply(t: ApiResponse<List<ItemResult>>): List<ItemResult> {
        val items = t.data.orEmpty()
        if (items.isNotEmpty()) NetworkHub.timedCache.put(items)
        return items
    }
}
