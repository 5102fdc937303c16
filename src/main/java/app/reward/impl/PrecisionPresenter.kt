/*
 * Fetches a reward configuration from a remote request and caches its float value, precision
 * factor and range bounds. loadPrecision returns the cached value at once when it is nonzero.
 * Otherwise it subscribes through the shared CompositeDisposable and, on the main thread, parses
 * each response field with a fallback. It then emits the value through floatObservable and passes
 * it to the callback. A null response or a request error falls back to defaultValue.
 * resolveCurrentSetting separately picks a roller from the overlay model's ordinal.
 */
package app.reward.impl

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.files.filter.AppComponentHolder
import app.files.filter.CrashReporter as CrashReporterFactory
import app.files.filter.CrashReporter
import app.network.ORetrofit as ApiHolder
import ui.animation.OverlaySettings
import app.json.JsonDecoder
import app.text.codec.Base64Codec
import com.google.gson.Gson
import com.mc.cpyr.lib_common.game.bank.Decimal
import com.mc.cpyr.util.input.InputChangeListener
import support.text.StringDecoder

class PrecisionPresenter {
    /**
     * Set only by applyPrecisionFactor, to 0, 10, 100 or 1000.
     */
    var precisionFactor = 0f
    var currentSetting: RewardRoller? = null
    /**
     * Cache for loadPrecision, where zero means not loaded; a fetched or default value of 0
     * therefore starts a new request on every call.
     */
    var remoteValue = 0f
    /**
     * Holds the subscriptions made by loadPrecision; if it is null, loadPrecision returns without
     * ever invoking the callback.
     */
    var httpClient: CompositeDisposable? = null
    var defaultValue = 0f
    val gson: Gson
    val floatObservable = InputChangeListener<Float>()
    var lowerBound: Float
    var upperBound: Float
    var defaultSetting: RewardRoller? = null
    var precision = Decimal.THREE_DECIMAL

    companion object {
        init {
            // The decoded value is not used
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 150)
        }
    }

    init {
        httpClient = CompositeDisposable()
        gson = AppComponentHolder.baseAppComponent.gson()
        // Both bounds start at 100 and stay there until a response supplies a range field that
        // parses.
        lowerBound = 100f
        upperBound = 100f
    }

    fun applyPrecisionFactor(decimal: Decimal) {
        // Maps the ordinal to a power of ten, so ordinal 2 gives 100; an ordinal above 3 throws.
        precisionFactor = when (decimal.ordinal) {
            0 -> 0f
            1 -> 10f
            2 -> 100f
            3 -> 1000f
            else -> throw NoWhenBranchMatchedException()
        }
    }

    val logger: CrashReporter.Logger
        get() {
            return CrashReporterFactory.create(StringDecoder.decode(byteArrayOf(), 174))
        }

    fun loadPrecision(callback: (Float) -> Unit) {
        if (remoteValue != 0f) {
            callback.invoke(remoteValue)
            return
        }
        val client = httpClient ?: return
        val url = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 78)
        client.add(
            ApiHolder.getInstance()
                .request(url)
                .withParser<RewardEntry>(JsonDecoder<RewardEntry, RewardEntry>(url, RewardEntry::class.java))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    if (response != null) {
                        remoteValue = try {
                            // A null float_value falls back to defaultValue; a parse exception is
                            // logged and also yields defaultValue.
                            response.float_value?.toFloat() ?: defaultValue.toFloat()
                        } catch (e: Exception) {
                            logger.log(
                                Base64Codec.decodeBase64Decrypt(
                                    byteArrayOf(),
                                    141
                                ) + e.message
                            )
                            defaultValue
                        }

                        // Only the first four Decimal entries are searched for a unit equal to
                        // precision_value, and no match falls back to THREE_DECIMAL.
                        applyPrecisionFactor(
                            Decimal
                                .values()
                                .take(4)
                                .find { it.unit == response.precision_value }
                                ?: Decimal.THREE_DECIMAL)

                        lowerBound = try {
                            // A null field keeps the previous bound rather than resetting it to
                            // 100.
                            response.rangeMin?.toFloat() ?: lowerBound
                        } catch (e: Exception) {
                            logger.log(StringDecoder.decode(byteArrayOf(), 250) + e.message)
                            lowerBound
                        }
                        upperBound = try {
                            response.rangeMax?.toFloat() ?: upperBound
                        } catch (e: Exception) {
                            logger.log(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 36) + e.message)
                            upperBound
                        }
                        // Observers receive the value before the callback runs.
                        floatObservable.emit(remoteValue)
                        logger.log(
                            Base64Codec.decodeBase64Decrypt(
                                byteArrayOf(),
                                105
                            ) + remoteValue
                        )
                        callback.invoke(remoteValue)
                    } else {
                        // A null response stores defaultValue, which is 0 unless changed, so the
                        // next call fetches again.
                        remoteValue = defaultValue
                        callback.invoke(remoteValue)
                    }
                }, { throwable ->
                    logger.error(
                        Base64Codec.decodeBase64Decrypt(
                            byteArrayOf(),
                            199
                        ) + throwable.message
                    )
                    // A request error is handled like a null response, so the callback is still
                    // invoked once, with defaultValue.
                    remoteValue = defaultValue
                    callback.invoke(remoteValue)
                })
        )
    }

    fun resolveCurrentSetting(): RewardRoller? {
        // Ordinals 0..4 use the default setting, ordinal 5 clears it
        when (OverlaySettings.model.ordinal) {
            // Each call overwrites currentSetting; an ordinal above 5 leaves the result of the
            // previous call in place.
            0, 1, 2, 3, 4 -> currentSetting = defaultSetting
            5 -> currentSetting = null
        }
        return currentSetting
    }
}
