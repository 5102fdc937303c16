/*
 * Resolves a tab id to the Fragment that fills it and returns a TaggedValue whose first field is 0
 * with the fragment on success, or 1 with a message otherwise. loadDataSync finds the tab in
 * TabRegistry and then chooses one of two loading paths by the tab's type. One path builds the
 * fragment from the tab source through a KuaiShouVideo service found with ARouter. The other path
 * is driven by AdTabFragmentLoader. Both paths check AdRestrictions in the same order, and every
 * refusal becomes an error Observable, so the single await at the end turns all outcomes into one
 * result.
 */
package app.tab.container

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.ads.sdk.core.AdRestrictions
import com.ads.sdk.core.config.model.AdConfig
import com.ads.sdk.core.config.model.AdRequest
import com.ads.sdk.core.state.AdState
import com.ads.sdk.feed.loader.AdTabFragmentLoader
import com.ads.sdk.feed.loader.FragmentCastMapper
import app.feed.fragment.FragmentRequest
import com.ads.sdk.feed.loader.KuaiShouFragmentMapper
import com.ads.sdk.feed.tab.registry.TabRegistry
import com.alibaba.android.arouter.launcher.ARouter
import app.media.model.TaggedValue
import app.files.filter.AppComponentHolder
import app.feed.fragment.NewsFragmentProvider
import app.files.filter.CrashReporter as Logger
import com.base.lib.res.text.AdMessages
import com.tz.gg.thrid.kuaishou.KuaiShouVideo
import app.text.codec.Base64Codec
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.rx3.awaitFirstOrNull
import support.text.StringDecoder as oo000oO

class TabContainerViewModel : ViewModel() {

    /**
     * Callers must be in a coroutine. The method suspends until the Observable emits its first
     * fragment, completes empty or fails. The activity is passed into FragmentRequest or
     * AdTabFragmentLoader.
     */
    suspend fun loadDataSync(activity: FragmentActivity, id: String): TaggedValue<Fragment> {
        // An unknown id returns status 1 at once, before any Observable is built.
        val tabInfo = TabRegistry.find(id) ?: return TaggedValue(1, oo000oO.oo00oo0o(byteArrayOf(), 8))

        // Each branch yields an Observable instead of returning, so a failure reaches the caller
        // only through the await below. For example, a missing tab source becomes
        // Observable.error(NullPointerException). awaitFirstOrNull rethrows it, the catch absorbs
        // it, and the method returns status 1.
        val observable: Observable<Fragment> = when (tabInfo.type) {
            oo000oO.oo00oo0o(byteArrayOf(), 76) -> {
                // Only activities that implement NewsFragmentProvider can serve this tab type;
                // others fail in the else branch at the end of this path.
                if (activity is NewsFragmentProvider) {
                    val request = FragmentRequest(activity, tabInfo)
                    val source = request.tabSource
                    if (source == null) {
                        Logger.logError(oo000oO.oo00oo0o(byteArrayOf(), 9))
                        // Embedded message: each byte is XORed with its predecessor, the first one with a fixed key
                        val bytes = byteArrayOf()
                        // Walking down from the last index means bytes[i - 1] still holds its
                        // original value when bytes[i] is combined with it. Reversing the loop
                        // would change the result.
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 115).toByte()
                        Observable.error(NullPointerException(support.text.StringDecoder.decode(bytes, 115)))
                    } else if (source.type != oo000oO.oo00oo0o(byteArrayOf(), 119)) {
                        Logger.logError(oo000oO.oo00oo0o(byteArrayOf(), 195) + source.type + "")
                        val bytes = byteArrayOf()
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 115).toByte()
                        Observable.error(IllegalStateException(support.text.StringDecoder.decode(bytes, 115)))
                    } else {
                        // Ad availability restrictions, each reported with the ad type
                        val component = AppComponentHolder.baseAppComponent
                        // The checks run in the order blocked, capped, suspended, and only the
                        // first that applies is reported. Each one calls its AdRestrictions
                        // callback with 4 and fails with the shared unavailable message.
                        if (AdRestrictions.isBlocked(component.application())) {
                            AdRestrictions.onBlocked(4)
                            Logger.logError(oo000oO.oo00oo0o(byteArrayOf(), 222) + AdMessages.blockedDetail())
                            Observable.error(IllegalStateException(AdMessages.unavailableMessage()))
                        } else if (AdRestrictions.isCapped()) {
                            AdRestrictions.onCapped(4)
                            Logger.logError(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 168) + AdMessages.cappedDetail())
                            Observable.error(IllegalStateException(AdMessages.unavailableMessage()))
                        } else if (AdRestrictions.isSuspended()) {
                            AdRestrictions.onSuspended(4)
                            Logger.logError(oo000oO.oo00oo0o(byteArrayOf(), 98) + AdMessages.suspendedDetail())
                            Observable.error(IllegalStateException(AdMessages.unavailableMessage()))
                        } else {
                            // A navigation result that is null or not a KuaiShouVideo leaves video
                            // null through the safe cast.
                            val video = ARouter.getInstance()
                                .build(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 99))
                                .navigation() as? KuaiShouVideo
                            if (video == null) {
                                Observable.error(IllegalStateException(oo000oO.oo00oo0o(byteArrayOf(), 177)))
                            } else {
                                // observeOn moves both maps onto the UI scheduler taken from
                                // request.host. KuaiShouFragmentMapper then builds the fragment
                                // from the single source item, and FragmentCastMapper narrows it
                                // to Fragment.
                                Observable.just(source)
                                    .observeOn(request.host.schedulers.ui())
                                    .map(KuaiShouFragmentMapper(request, video))
                                    .map(FragmentCastMapper)
                            }
                        }
                    }
                } else {
                    Observable.error(IllegalStateException(oo000oO.oo00oo0o(byteArrayOf(), 94)))
                }
            }
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 253) -> {
                // When AdState reports ads disabled, the tab is refused before any loader is
                // created.
                if (AdState.isDisabled()) {
                    Observable.error(IllegalStateException(oo000oO.oo00oo0o(byteArrayOf(), 108)))
                } else {
                    val loader = AdTabFragmentLoader(tabInfo, activity, true, false)
                    val tab = loader.tab
                    // A tab that declares a type fails only when that type differs from the
                    // accepted one. A null tab or an empty type goes on to the restriction checks.
                    if (tab != null && !tab.type.isNullOrEmpty() &&
                        tab.type != Base64Codec.decodeBase64Decrypt(byteArrayOf(), 93)
                    ) {
                        Logger.logError(oo000oO.oo00oo0o(byteArrayOf(), 250) + tab.type + "")
                        val bytes = byteArrayOf()
                        for (i in bytes.size - 1 downTo 1) {
                            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                        }
                        if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 115).toByte()
                        Observable.error(IllegalStateException(support.text.StringDecoder.decode(bytes, 115)))
                    } else {
                        val component = AppComponentHolder.baseAppComponent
                        // These are the same three checks as on the video path, in the same order,
                        // but each callback receives 13.
                        if (AdRestrictions.isBlocked(component.application())) {
                            AdRestrictions.onBlocked(13)
                            Logger.logError(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 131) + AdMessages.blockedDetail())
                            Observable.error(IllegalStateException(AdMessages.unavailableMessage()))
                        } else if (AdRestrictions.isCapped()) {
                            AdRestrictions.onCapped(13)
                            Logger.logError(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 242) + AdMessages.cappedDetail())
                            Observable.error(IllegalStateException(AdMessages.unavailableMessage()))
                        } else if (AdRestrictions.isSuspended()) {
                            AdRestrictions.onSuspended(13)
                            Logger.logError(oo000oO.oo00oo0o(byteArrayOf(), 186) + AdMessages.suspendedDetail())
                            Observable.error(IllegalStateException(AdMessages.unavailableMessage()))
                        } else {
                            val adConfig = loader.findAdConfig()
                            // A config is used only when its adId is non-empty. Express configs
                            // load through ExpressLoader with a new AdRequest. Native and all
                            // other configs call loadFragment in the same way, and the cast gives
                            // every branch the type Observable<Fragment>.
                            if (adConfig != null && !adConfig.adId.isNullOrEmpty()) {
                                (if (adConfig.isExpress()) {
                                    AdTabFragmentLoader.ExpressLoader(loader.owner, AdRequest(adConfig), loader.preload).load()
                                } else if (adConfig.isNative()) {
                                    loader.loadFragment(adConfig, loader.preload)
                                } else {
                                    loader.loadFragment(adConfig, loader.preload)
                                }) as Observable<Fragment>
                            } else {
                                // Without a usable ad config, fall back to a default one when the tab allows it
                                val fallbackTab = loader.tab
                                // The fallback applies when the tab names a target or has one
                                // particular type. It then loads with a new AdConfig whose only
                                // setting is a fixed placement.
                                if (fallbackTab != null && (!fallbackTab.target.isNullOrEmpty() ||
                                            fallbackTab.type == Base64Codec.decodeBase64Decrypt(byteArrayOf(), 243))
                                ) {
                                    Logger.logInfo(oo000oO.oo00oo0o(byteArrayOf(), 97))
                                    val defaultConfig = AdConfig()
                                    defaultConfig.setPlacement(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 209))
                                    loader.loadFragment(defaultConfig, loader.preload)
                                } else {
                                    // If adConfig is null, the concatenation writes "null" in
                                    // place of the adId, so the message still ends with the
                                    // closing bracket.
                                    Observable.error(
                                        IllegalStateException(oo000oO.oo00oo0o(byteArrayOf(), 0) + adConfig?.adId + "]")
                                    )
                                }
                            }
                        }
                    }
                }
            }
            else -> Observable.error(IllegalStateException(oo000oO.oo00oo0o(byteArrayOf(), 149)))
        }

        try {
            // Only the first emitted fragment is taken. A stream that completes without items
            // gives null, which maps to status 1 with its own message, separate from the error
            // result.
            val value = observable.awaitFirstOrNull()
            return if (value != null) {
                TaggedValue(0, Base64Codec.decodeBase64Decrypt(byteArrayOf(), 109), value)
            } else {
                TaggedValue(1, oo000oO.oo00oo0o(byteArrayOf(), 213))
            }
        } catch (e: Throwable) {
            // Every failure lands here and is printed: error Observables from the branches above
            // and anything thrown while awaiting. Execution then falls through to the generic
            // result.
            e.printStackTrace()
        }
        // Reached only after an exception, so a failed load and an empty stream return different
        // messages.
        return TaggedValue(1, Base64Codec.decodeBase64Decrypt(byteArrayOf(), 27))
    }
}
