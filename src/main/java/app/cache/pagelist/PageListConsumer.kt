/*
 * Turns a loaded withdraw history into a flat list of display rows and publishes it through the
 * view model. The history is first stored as the view model's state. Each group yields a type-0
 * date header row, then one type-1 row per flagged item with a title chosen by name prefix, then a
 * type-2 closing row. Unflagged items are skipped.
 */
package app.cache.pagelist

import app.ui.bounce.formatDate
import app.withdraw.model.CashStatus
import app.withdraw.model.WithdrawHistory
import support.text.StringDecoder as StringCodec
import io.reactivex.rxjava3.functions.Consumer
import support.text.StringDecoder

class PageListConsumer<T>(val viewModel: PageListViewModel) : Consumer<T> {
    /**
     * A value that is not a WithdrawHistory makes the cast throw. A null value emits nothing and
     * leaves the state unchanged.
     */
    override fun accept(value: T) {
        (value as WithdrawHistory?)?.let { result ->
            viewModel.state = result
            val display = ArrayList<CashStatus>()
            result.groups.forEach { group ->
                display += CashStatus(0, "", group.date.formatDate(StringCodec.decode(byteArrayOf(),2)))
                group.items.forEach { item ->
                    if (item.flagged) {
                        val n = item.name
                        // 根据名称前缀确定标题
                        val title = when {
                            // The first matching prefix wins, so branch order decides the title,
                            // and a name matching no prefix gets an empty title.
                            n.startsWith(StringDecoder.decode(byteArrayOf(),213), false) -> StringCodec.decode(byteArrayOf(),121)
                            n.startsWith(StringDecoder.decode(byteArrayOf(),22), false) -> StringDecoder.decode(byteArrayOf(),93)
                            n.startsWith(StringCodec.decode(byteArrayOf(),149), false) -> StringCodec.decode(byteArrayOf(),123)
                            n.startsWith(StringDecoder.decode(byteArrayOf(),227), false) -> StringDecoder.decode(byteArrayOf(),19)
                            n.startsWith(StringCodec.decode(byteArrayOf(),227), false) -> StringDecoder.decode(byteArrayOf(),54)
                            n.startsWith(StringDecoder.decode(byteArrayOf(),161), false) -> StringCodec.decode(byteArrayOf(),32)
                            n.startsWith(StringCodec.decode(byteArrayOf(),230), false) -> StringDecoder.decode(byteArrayOf(),202)
                            else -> ""
                        }
                        display += CashStatus(1, title, item.timestamp.formatDate(StringCodec.decode(byteArrayOf(),115)))
                    }
                }
                display += CashStatus(2, "", "")
            }
            // Emits one list per accepted history, holding every group's rows in their original
            // order.
            viewModel.resultSubject.emit(display)
        }
    }
}
