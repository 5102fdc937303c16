/*
 * Tracks the showing phase of one ad for placementId. Each show callback is logged with the
 * elapsed time and passed on as an AdStatus through the inherited dispatchStatus. Reward, show
 * success, click and close map one-to-one to statuses. onShowFailed and reportError send
 * SHOW_FAILED only while the inherited loaded flag is false, and onTimeout reports ERROR with a
 * reason text. Unlike AdLoader, this class starts no timer of its own.
 */
package ad.rewardvideo

import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.ad.common.ADParam
import support.text.StringDecoder
import ad.loader.impl.NativeAdLabel
import app.log2.Logs
import com.vimedia.ad.common.ADError as AdError
import app.sdk.ad.api.listener.AdStatusCallback
import support.text.StringDecoder as StringConcat
import support.text.StringDecoder as StringTable

open class AdShowTracker(val placementId: String) : AdCallback(), AdStatusCallback {
    /**
     * The tag ends with placementId and a closing bracket, so each placement's log lines stay
     * separate.
     */
    val logTag = "${StringTable.decode(byteArrayOf(), 101)}$placementId]"

    override fun onReward(param: ADParam?) {
        Logs.info(
            NativeAdLabel.instance, logTag, StringConcat.appendDecoded(
                byteArrayOf(), 135,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 65)).append(getElapsedTime())
            )
        )
        // REWARD is sent whatever param holds, because param is never read.
        dispatchStatus(AdStatus.REWARD)
    }

    override fun onShowSuccess(param: ADParam?) {
        Logs.info(
            NativeAdLabel.instance,
            logTag,
            StringConcat.appendDecodedText(
                byteArrayOf(), 27,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 238)).append(getElapsedTime())
            )
        )
        dispatchStatus(AdStatus.SHOW_SUCCESS)
    }

     /**
      * Callers can send CLOSE with a chosen reason string, which defaults to a fixed text. onClose
      * sends CLOSE with no reason.
      */
     fun dispatchClose(s : String = StringTable.decode(byteArrayOf(), 89)) {
        Logs.info(
            NativeAdLabel.instance, logTag, StringConcat.appendDecoded(
                byteArrayOf(), 224,
                StringBuilder().append(StringTable.decode(byteArrayOf(), 78)).append(getElapsedTime())
            )
        )
        dispatchStatus(AdStatus.CLOSE,s)
    }

    override fun onShowFailed(param: ADParam?, error: AdError?) {
        Logs.info(
            NativeAdLabel.instance,
            logTag,
            "${StringDecoder.decode(byteArrayOf(), 229)}${getElapsedTime()}${StringDecoder.decode(byteArrayOf(), 193)}${error?.message()}"
        )
        // If loaded already reads true, a show failure is only logged and no status goes out.
        if (!loaded.get()) {
            dispatchStatus(AdStatus.SHOW_FAILED)
        }
    }

    fun reportError(error: AdError) {
        Logs.info(
            NativeAdLabel.instance,
            logTag,
            "${StringDecoder.decode(byteArrayOf(), 68)}${getElapsedTime()}${StringDecoder.decode(byteArrayOf(), 65)}${error.message()
            }"
        )
        // This uses the same guard as onShowFailed, so both produce the same status output. error
        // is non-null by type, so message() is called without a null check.
        if (!loaded.get()) {
            dispatchStatus(AdStatus.SHOW_FAILED)
        }
    }

    override fun onClick(param: ADParam?) {
        Logs.info(
            NativeAdLabel.instance, logTag, StringConcat.appendDecoded(
                byteArrayOf(), 102,
                StringBuilder().append(StringTable.decode(byteArrayOf(), 17)).append(getElapsedTime())
            )
        )
        dispatchStatus(AdStatus.CLICK)
    }

    override fun onTimeout() {
        Logs.info(
            NativeAdLabel.instance, logTag, StringConcat.appendDecodedText(
                byteArrayOf(), 163,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 103)).append(getElapsedTime())
            )
        )
        // A timeout maps to ERROR with a reason text rather than SHOW_FAILED, and it ignores the
        // loaded flag.
        dispatchStatus(AdStatus.ERROR, StringTable.decode(byteArrayOf(), 2))
    }

    override fun onClose(param: ADParam?) {
        Logs.info(
            NativeAdLabel.instance, logTag, StringConcat.appendDecoded(
                byteArrayOf(), 208,
                StringBuilder().append(StringDecoder.decode(byteArrayOf(), 186)).append(getElapsedTime())
            )
        )
        dispatchStatus(AdStatus.CLOSE)
    }
}
