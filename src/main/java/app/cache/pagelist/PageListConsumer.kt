package app.cache.pagelist

import app.core.feature.ui.dialog.bounce.MoneyDialogFragment
import app.withdraw.model.CashStatus
import app.withdraw.model.WithdrawHistory
import support.text.StringDecoder as StringCodec
import io.reactivex.rxjava3.functions.Consumer
import shared.text.NumberParser
import support.text.StringDecoder

class PageListConsumer<T>(val viewModel: PageListViewModel) : Consumer<T> {
    override fun accept(value: T) {
        (value as WithdrawHistory?)?.let { result ->
            viewModel.state = result
            val display = ArrayList<CashStatus>()
            result.groups.forEach { group ->
                display += CashStatus(0, "", MoneyDialogFragment.create(group.date, StringCodec.decode(byteArrayOf(),2)))
                group.items.forEach { item ->
                    if (item.flagged) {
                        val n = item.name
                        // 根据名称前缀确定标题
                        val title = when {
                            NumberParser.hasPrefix(n, StringDecoder.decode(byteArrayOf(),213),false,2) -> StringCodec.decode(byteArrayOf(),121)
                            NumberParser.hasPrefix(n, StringDecoder.decode(byteArrayOf(),22),false,2) -> StringDecoder.decode(byteArrayOf(),93)
                            NumberParser.hasPrefix(n, StringCodec.decode(byteArrayOf(),149),false,2) -> StringCodec.decode(byteArrayOf(),123)
                            NumberParser.hasPrefix(n, StringDecoder.decode(byteArrayOf(),227),false,2) -> StringDecoder.decode(byteArrayOf(),19)
                            NumberParser.hasPrefix(n, StringCodec.decode(byteArrayOf(),227),false,2) -> StringDecoder.decode(byteArrayOf(),54)
                            NumberParser.hasPrefix(n, StringDecoder.decode(byteArrayOf(),161),false,2) -> StringCodec.decode(byteArrayOf(),32)
                            NumberParser.hasPrefix(n, StringCodec.decode(byteArrayOf(),230),false,2) -> StringDecoder.decode(byteArrayOf(),202)
                            else -> ""
                        }
                        display += CashStatus(1, title, MoneyDialogFragment.create(item.timestamp, StringCodec.decode(byteArrayOf(),115)))
                    }
                }
                display += CashStatus(2, "", "")
            }
            viewModel.resultSubject.onNext(display)
        }
    }
}
