/*
 * Collects the repository's record stream and posts true to the view model's enabled flag whenever
 * a wallet entry's amount is within the exchange value and its day count is positive.
 */
package app.home.viewmodel

import account.info.RedPacketWallet
import kotlinx.coroutines.flow.collect

class FetchAwardsLambda(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        viewModel.repository.observeRecords().collect { result ->
            if (result.isSuccess()) {
                val data = result.data as RedPacketWallet?
                data?.amountList?.forEach { info ->
                    if (info.amount.toFloat() <= data.exchange.toFloat() && info.dayNum > 0)
                        viewModel.enabledLiveData.postValue(true)
                }
            }
        }
    }
}
