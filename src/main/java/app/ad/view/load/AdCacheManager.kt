/*
 * Keeps per-placement lists of AdLoader wrappers and decides whether an ad can be shown for a
 * TypedTriple, whose key addresses ADManager and whose value names the placement list.
 * tryPrepareAd and getOrCreateAd first ask AdParamHelper whether the placement is enabled. When it
 * is disabled, only ADManager's own readiness or ready param counts. When it is enabled, cached
 * wrappers count too: discarded ones are pruned, and the highest-priority wrapper whose lock
 * status is not 1 is preferred.
 */
package app.ad.view.load

import ad.view.tracking.NativeAdAdapter as AdLoader
import ads.config.helper.AdParamHelper
import ad.loader.impl.NativeAdLabel
import ad.loader.impl.NativeAdBuilder
import app.ad.display.model.AdItemList
import app.ad.display.model.TypedTriple
import app.log2.Logs
import support.text.StringDecoder as StringCodec
import app.util.text.TextLogHelper
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.vimedia.ad.common.ADManager
import support.text.StringDecoder

class AdCacheManager {
    val adsByPlacement = mutableMapOf<String, MutableList<AdLoader>>()

    fun isAdReady(info: TypedTriple): Boolean {
        return ADManager.getInstance().isADReady(info.key)
    }

    fun tryPrepareAd(info: TypedTriple): Boolean {
        val on = AdParamHelper.isPlacementEnabled(info)
        // Disabled placements never touch the cache, so their stale wrappers stay in place.
        if (!on) {
            return isAdReady(info)
        }

        if (isAdReady(info)) {
            return true
        }

        val pos = info.value
        val list = adsByPlacement[pos]
        if (list != null && list.isNotEmpty()) {
            val it = list.iterator()
            while (it.hasNext()) {
                val i = it.next()
                // Pruning goes through the iterator's remove, so the list is not changed behind
                // the loop; each discarded wrapper is released first and logged with its priority.
                if (i.lock.isDiscarded()) {
                    val builder = StringBuilder()
                    TextLogHelper.appendDecoded(byteArrayOf(), 133, builder, pos)
                    Logs.info(
                        NativeAdLabel,
                        StringDecoder.decode(byteArrayOf(), 120),
                        builder.append(StringCodec.decode(byteArrayOf(), 108)).append(i.priority).toString()
                    )
                    i.release()
                    it.remove()
                }
            }
        }

        // A wrapper can survive pruning yet still be excluded here when its lock status is 1.
        return !getActiveAds(pos).isNullOrEmpty()
    }

    fun addAdWrapper(pos: String, ad: AdLoader) {
        // getOrPut creates the list on first use; adding the same wrapper twice stores it twice.
        adsByPlacement.getOrPut(pos) { mutableListOf() }.add(ad)
    }

    /**
     * Returns a fresh copy, so callers cannot change the cached list; the result is null only for
     * a placement never added, and otherwise possibly empty.
     */
    fun getActiveAds(pos: String): List<AdLoader>? {
        return adsByPlacement[pos]?.filterTo(ArrayList()) {
            it.lock.lockStatus != 1
        }
    }

    fun getOrCreateAd(info: TypedTriple): AdLoader? {
        val on = AdParamHelper.isPlacementEnabled(info)
        // Ties in priority go to the earliest-added wrapper, because maxByOrNull keeps the first
        // maximum it meets.
        var a = if (on) getActiveAds(info.value)
            ?.maxByOrNull { it.priority } else null

        // Falls back to a new AdLoader around ADManager's ready param, marked SHOW_SUCCESS first
        // for an enabled placement; this new wrapper is not added to the cache.
        if (a == null) {
            a = ADManager.getInstance().getReadyParam(info.key)?.run {
                if (on) {
                    AdParamHelper.applyStatus(this, AdStatus.SHOW_SUCCESS)
                }
                AdLoader(info, this)
            }
        }
        return a
    }

    fun loadAdsByPriority(info: AdItemList, type: Int): List<TypedTriple>? {
        // Type 1 selects descriptions, type 2 CTA labels and any other value titles.
        val names = when (type) {
            1 -> {
                NativeAdBuilder.instance.descriptions
            }

            2 -> {
                NativeAdBuilder.instance.ctaLabels
            }

            else -> {
                NativeAdBuilder.instance.titles
            }
        }

        return if (names.isEmpty()) {
            null
        } else {
            val list = ArrayList<TypedTriple>()
            names.forEach {
                // return@forEach only skips a name with no matching item, so the result can be
                // empty even when names was not.
                list += info.findItem(it, type) ?: return@forEach
            }
            list
        }
    }

    companion object {
        val instance by lazy { AdCacheManager() }
    }
}
