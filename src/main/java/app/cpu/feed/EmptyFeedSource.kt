/*
 * Serves a hard-coded channel list and refuses feed pages. fetchItems builds twelve entries
 * through addChannel and emits them once, while fetchPage emits an IllegalStateException at once,
 * so subscribers get onError and no items.
 */
package app.cpu.feed

import app.di.provider.FeedItem
import app.di.provider.ItemResult
import app.di.provider.NetworkHub
import support.text.StringDecoder as StringCodec
import io.reactivex.rxjava3.core.Observable
import support.text.StringDecoder as StringCipher

// Offers the fixed channel list but no feed content
class EmptyFeedSource : NetworkHub.DataSource {

    override fun fetchPage(offset: Int, limit: Int): Observable<List<FeedItem>> {
        return Observable.error(
            IllegalStateException(StringCodec.decode(byteArrayOf(), 226))
        )
    }

    /**
     * Appends one entry with the name first, the numeric id as a decimal string second (1022
     * becomes "1022"), and the same decoded third value for every channel.
     */
    fun addChannel(it:MutableList<ItemResult>,one:Int,two:String)
    {
        it.add(ItemResult(two,one.toString(),StringCipher.decrypt(byteArrayOf(), 216)))
    }

    override fun fetchItems(): Observable<List<ItemResult>> {
        // A capacity of 25 only presizes the list; twelve channels are added, and subscribers see
        // them in this order.
        val list= ArrayList<ItemResult>(25)
        addChannel(list,1022,StringCodec.decode(byteArrayOf(), 71))
        addChannel(list,1081,StringCodec.decode(byteArrayOf(), 66))
        addChannel(list,1043,StringCodec.decode(byteArrayOf(), 217))
        addChannel(list,1025,StringCodec.decode(byteArrayOf(), 114))
        addChannel(list,1042,StringCipher.decrypt(byteArrayOf(), 45))
        addChannel(list,1080,StringCipher.decrypt(byteArrayOf(), 109))
        addChannel(list,1035,StringCipher.decrypt(byteArrayOf(), 229))
        addChannel(list,1007,StringCipher.decrypt(byteArrayOf(), 206))
        addChannel(list,1012,StringCipher.decrypt(byteArrayOf(), 144))
        addChannel(list,1034,StringCodec.decode(byteArrayOf(), 236))
        addChannel(list,1006,StringCodec.decode(byteArrayOf(), 95))
        addChannel(list,1068,StringCipher.decrypt(byteArrayOf(), 55))
        return Observable.just(list)
    }
}
