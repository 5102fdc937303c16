/*
 * Inserts an emitted item into the page list held by a PageLoader at a fixed index, then publishes
 * the whole list as a success result on the same subject.
 */
package app.di.provider

import app.ads.common.Loggers
import app.core.base.common.data.result.AwardEvent
import io.reactivex.rxjava3.functions.Consumer

class AdInsertCallback<T>(private val source: PageLoader, private val index: Int) : Consumer<T> {
    override fun accept(item: T) {
        val adItem = item as Any
        val logger = Loggers.primaryConfigCopy
        // the tag text is stored XOR-chained and decoded in place
        val bs = byteArrayOf()
        var i1 = 23
        while (i1 >= 1) {
            val i = i1 - 1
            support.text.StringDecoder.decode(bs, 136)
            i1 = i
        }
        support.text.StringDecoder.decode(bs, 136)
        logger.debug(String(bs, Charsets.UTF_8))
        // This line throws if the subject holds no value. A null data list starts as an empty
        // list, and the mutable copy is published through setValue below.
        val d: MutableList<Any> = source.pagesSubject.getValue()!!.data?.toMutableList() ?: mutableListOf()
        // An index at or past the size skips the insert, for example index 3 with 3 items, but the
        // unchanged list is still published.
        if (index < d.size) {
            d.add(index, adItem)
        }
        source.pagesSubject.setValue(AwardEvent.SuccessResult(d))
    }
}
