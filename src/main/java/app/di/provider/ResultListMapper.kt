package app.di.provider

import io.reactivex.rxjava3.functions.Function

/**
 * Extracts the item list from a response and prepares every item for display.
 */
object ResultListMapper : Function<ApiResponse<*>, List<FeedItem>> {
    override fun apply(t: ApiResponse<*>): List<FeedItem> {
        return (t.data as FeedPage?)?.list?.onEach { it.parseTime() } ?: emptyList<FeedItem>()
    }
}
