/*
 * Gson model of a feed page: the "list" array, or null when absent.
 */
package app.di.provider

import com.google.gson.annotations.SerializedName as JsonKey

class FeedPage {
    @field:JsonKey("list")
    val list: List<FeedItem>? = null
}
