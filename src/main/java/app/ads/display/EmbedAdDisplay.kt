/*
 * Shows an embedded ad inside a caller-supplied container. It stops with a log entry if the
 * container's context resolves to no activity. Otherwise it pads inner-embed containers
 * horizontally and asks AdLoader to load into a host built from the container. The caller's
 * lifecycle reference is handed to a CloseOnStateConsumer, which closes it when the ad reports
 * CLOSE.
 */
package app.ads.display

import android.view.ViewGroup
import ad.loader.impl.AdLoader
import app.ad.display.model.AdRequest
import app.ui.host.view.HostFactory
import app.base.util.android.context.ofActivity
import app.core.lib.common.ad.rule.AdRuleSet
import app.async.tasks.ApiConfig
import support.text.StringDecoder as StringCipher
import com.vig.ads.embed.EmbedAdDisplayAdapter
import java.io.Closeable

class EmbedAdDisplay : EmbedAdDisplayAdapter.Displayer {

    override fun display(
        container: ViewGroup,
        lifecycleRef: Closeable?,
        adType: EmbedAdDisplayAdapter.EmbedAdType,
    ) {

        // Nothing is loaded without an activity; the log line ends with the context's class name
        // so the failing context type can be identified.
        if (container.context.ofActivity() == null) {
            // 打印日志
            ApiConfig.getPrimaryConfigCopy().log(StringCipher.decode(byteArrayOf(), 111) + container.context?.javaClass?.name)
            return
        }

        // 添加内边距
        if (adType === EmbedAdDisplayAdapter.EmbedAdType.INNER_EMBED) {
            // The same horizontal padding is applied on both sides, and the top and bottom padding
            // is zero.
            container.setPadding(AdRuleSet.horizontalPadding(), 0, AdRuleSet.horizontalPadding(), 0)
        }

        // 逐字节异或还原
        val bytes = byteArrayOf()
        // Same descending XOR pass as in the state consumer: each byte is combined with its
        // still-unmodified predecessor.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        val decoded = support.text.StringDecoder.decode(bytes, 149)
        // Each state update for this load reaches the consumer, so lifecycleRef is closed on the
        // CLOSE state.
        AdLoader.instance.loadWithDefaults(
            decoded, HostFactory.forGroup(container), null, null, 0, 0,
            CloseOnStateConsumer<AdRequest?>(lifecycleRef),
        )
    }
}
