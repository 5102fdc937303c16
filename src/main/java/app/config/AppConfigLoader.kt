/*
 * Fetches a user's balance through apiService.checkout and applies it on the main dispatcher. A
 * 200 response updates the shared loadCount and both balances in AppConfig, then emits loadCount
 * through intResult, while other codes are only logged. In both cases the callback receives the
 * response, the dialog is dismissed and the loading flag is cleared. A thrown exception skips the
 * callback and shows a toast instead.
 */
package app.config

import app.config.AppConfig.apiService
import app.config.AppConfig.intResult
import app.config.AppConfig.loadCount
import app.config.AppConfig.loading
import app.config.AppConfig.logger
import app.config.AppConfig.setBalance
import support.text.StringDecoder as Base64Codec
import app.wallet.util.ToastUtils
import cn.siandroidlu.gdctsoptic.yj.R
import com.mc.cpyr.running.common.bank.GoldType
import support.text.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

    private class BalanceLoader(
        private val params: BalanceResultCallback
    ) {

        /**
         * The checkout call runs in the caller's coroutine context, and only the result handling
         * is posted to Main through the given scope.
         */
        suspend fun load(scope: CoroutineScope) {
            try {
                val response = apiService.checkout(
                    params.userId,
                    params.token
                )
                scope.launch(Dispatchers.Main) {
                    if (response.code == 200) {
                        loadCount = response.amount
                        // amountDay arrives as text, so "12" becomes 12 and anything non-numeric
                        // becomes 0.
                        setBalance(
                            GoldType.AMOUNT_DAY,
                            response.amountDay.toIntOrNull() ?: 0
                        )
                        setBalance(GoldType.DAILY, response.daily)
                        intResult.emit(loadCount)
                    } else {
                        logger.log(
                            Base64Codec.decryptBase64(
                                byteArrayOf(),
                                146
                            ) + response.res + Base64Codec.decryptBase64(
                                byteArrayOf(),
                                76
                            ) + response.message + "]"
                        )
                    }
                    // This also runs for error codes, so the callback must check response.code
                    // itself.
                    params.callback.onResult(response)
                    params.dialog.dismissAllowingStateLoss()
                    loading.set(false)
                }
            } catch (e: Exception) {
                // On failure, release the loading flag and report the error on the main thread
                loading.set(false)
                scope.launch(Dispatchers.Main) {
                    logger.log(
                        StringDecoder.decode(byteArrayOf(), 229) + e.message
                    )
                    ToastUtils.showToastResId(R.string.et0)
                    params.dialog.dismissAllowingStateLoss()
                }
            }
        }

    }
