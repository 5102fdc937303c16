package app.di.provider

import app.ads.common.Loggers
import app.base.model.PageResult
import io.reactivex.rxjava3.functions.Consumer

class AdInsertCallback<T>(private val source: PageLoader, private val index: Int) : Consumer<T> {
    override fun accept(item: T) {
        val adItem = item as AdItem
        val logger = Loggers.primaryConfigCopy
        // the tag text is stored XOR-chained and decoded in place
        val bs = byteArrayOf()
        var i1 = 23
        while (i1 >= 1) {
            val i = i1 - 1
            bs[i1] = (bs[i1].toInt() xor bs[i].toInt()).toByte()
            i1 = i
        }
        bs[0] = (136 xor bs[0].toInt()).toByte()
        logger.setTag(String(bs, Charsets.UTF_8))
        val d: MutableList<AdItem> = source.pagesSubject.oo0oo0oo()!!.pages?.toMutableList() ?: mutableListOf()
        if (index < d.size) {
            d.add(index, adItem)
        }
        source.pagesSubject.oooOoOOo(PageResult.Success(d))
    }
}
