/*
 * Serves a fixed list of settings entries as a NetworkHub.DataSource and does not support paging.
 * fetchItems builds eight ItemResult entries and emits them once through Observable.just. Each
 * entry pairs a decoded label with a numeric code written as a decimal string, plus a third value
 * shared by all entries. fetchPage always emits an error.
 */
package app.cpu.feed

import app.di.provider.FeedItem
import app.di.provider.ItemResult
import app.di.provider.NetworkHub
import app.text.codec.Base64Codec
import support.text.StringDecoder
import io.reactivex.rxjava3.core.Observable

class CpuSettingsProvider : NetworkHub.DataSource {
    fun addEntry(
        items: MutableList<ItemResult>,
        first: Int,
        second: String
    ) {
        // The label goes first in ItemResult and the code second, as decimal text. For example,
        // 0x421 becomes "1057".
        items.add(ItemResult(second, first.toString(), Base64Codec.decodeBase64Decrypt(byteArrayOf(), 21)))
    }

    override fun fetchItems(): Observable<List<ItemResult>> {
        // Capacity 0x19 reserves room for 25 entries, though only eight are added.
        val items = ArrayList<ItemResult>(0x19)
        // Entries keep this insertion order, which is not sorted by code.
        addEntry(items, 0x421, StringDecoder.decode(byteArrayOf(), 218))
        addEntry(items, 0x428, StringDecoder.decode(byteArrayOf(), 22))
        addEntry(items, 0x424, StringDecoder.decode(byteArrayOf(), 233))
        addEntry(items, 0x423, Base64Codec.decodeBase64Decrypt(byteArrayOf(), 6))
        addEntry(items, 0x427, StringDecoder.decode(byteArrayOf(), 137))
        addEntry(items, 0x42A, StringDecoder.decode(byteArrayOf(), 182))
        addEntry(items, 0x425, Base64Codec.decodeBase64Decrypt(byteArrayOf(), 71))
        addEntry(items, 0x426, Base64Codec.decodeBase64Decrypt(byteArrayOf(), 228))
        return Observable.just(items)
    }


    /**
     * limit and offset are ignored. Subscribers get an IllegalStateException through onError;
     * nothing is thrown at call time.
     */
    override fun fetchPage(
        limit: Int,
        offset: Int
    ): Observable<List<FeedItem>> {
        return Observable.error(
                IllegalStateException(
                    StringDecoder.decode(
                        byteArrayOf(),
                        78
                    )
                )
        )
    }
}
