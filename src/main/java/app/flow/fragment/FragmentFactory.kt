/*
 * Picks the fragment creator for a remote-config URL rule by comparing the rule's target with a
 * fixed series of values, returning a new creator bound to the request. FlowRequest carries the
 * rule, title, URL and replace flag and can turn itself into a FlowPath. Callers then call setup
 * and buildFragment on the returned creator.
 */
package app.flow.fragment

import app.ad.config.model.RemoteConfig
import app.main.feature.flow.fragment.MessageSink
import ad.fragment.FlowFragmentFactory as AdFlowFragmentFactory
import app.ad.fragment.FlowFragmentProvider as AdFlowFragmentProvider
import app.flow.fragment.alt.AltFlowFragmentProvider
import app.flow.fragment2.FlowFragmentFactory as BasicFlowFragmentProvider
import app.popup.scene.PopupFragmentFactory
import ad.fragment.FlowFragmentFactory
import ad.fragment.FlowFragmentProvider as AdFragmentProvider
import ad.fragment.FlowFragmentProvider
import app.util.text.TextLogHelper
import app.text.codec.Base64Codec
import com.tz.gg.appproxy.config.bean.FlowPath
import support.text.StringDecoder

object FragmentFactory {
    /** Picks the creator matching the rule's target, or null when no target matches. */
    @JvmStatic
    fun createFragment(request: FlowRequest): FragmentCreator? {
        val target = request.source.getTarget()
        // Branches are tried top to bottom and the first equal value wins; each comparison value
        // is produced anew on every call, so a target equal to several of them gets the earliest
        // branch's creator.
        return when {
            target == MessageSink.Types.KIND_ONE ->
                AdFlowFragmentProvider(request)

            target == Base64Codec.decodeBase64Decrypt(byteArrayOf(), 208) ->
                PopupFragmentFactory(request)

            target == StringDecoder.decode(byteArrayOf(), 136) ->
                PopupFragmentFactory(request)

            target == StringDecoder.decode(byteArrayOf(), 122) ->
                BasicFlowFragmentProvider(request)

            target == Base64Codec.decodeBase64Decrypt(byteArrayOf(), 142) ->
                AltFlowFragmentProvider(request)

            // Four separate target values share one creator, so another alias means extending this
            // condition rather than adding a branch.
            target == Base64Codec.decodeBase64Decrypt(byteArrayOf(), 103) ||
                target == StringDecoder.decode(byteArrayOf(), 21) ||
                target == Base64Codec.decodeBase64Decrypt(byteArrayOf(), 51) ||
                target == StringDecoder.decode(byteArrayOf(), 228) ->
                FlowFragmentProvider(request)

            target == MessageSink.Types.KIND_TWO ->
                FlowFragmentFactory(request)

            target == Base64Codec.decodeBase64Decrypt(byteArrayOf(), 122) ->
                AdFlowFragmentFactory(request)

            // Builds the same creator type as the branch above but first sets the close text on
            // the request's rule, so the creator built next receives the rule with that text
            // already set.
            target == Base64Codec.decodeBase64Decrypt(byteArrayOf(), 242) -> {
                request.source.setCloseText(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 136))
                AdFlowFragmentFactory(request)
            }

            target == Base64Codec.decodeBase64Decrypt(byteArrayOf(), 79) ->
                PopupFragmentFactory(request)

            target == Base64Codec.decodeBase64Decrypt(byteArrayOf(), 138) ->
                PopupFragmentFactory(request)

            target == Base64Codec.decodeBase64Decrypt(byteArrayOf(), 70) ->
                PopupFragmentFactory(request)

            target == StringDecoder.decode(byteArrayOf(), 111) ->
                PopupFragmentFactory(request)

            target == Base64Codec.decodeBase64Decrypt(byteArrayOf(), 136) ->
                PopupFragmentFactory(request)

            target == Base64Codec.decodeBase64Decrypt(byteArrayOf(), 212) ->
                AdFragmentProvider(request)

            target == StringDecoder.decode(byteArrayOf(), 130) ->
                PopupFragmentFactory(request)

            target == Base64Codec.decodeBase64Decrypt(byteArrayOf(), 22) ->
                PopupFragmentFactory(request)

            target == Base64Codec.decodeBase64Decrypt(byteArrayOf(), 198) ->
                PopupFragmentFactory(request)

            else -> null
        }
    }

    /**
     * As a data class, requests with equal rule, title, URL and replace flag compare equal; the
     * URL defaults to empty and replace to false.
     */
    data class FlowRequest(
        val source: RemoteConfig.UrlRule,
        val title: String,
        val url: String = "",
        val replace: Boolean = false,
    ) {
        fun toFlowPath(): FlowPath {
            // A rule with null paths gives an empty path list rather than null in the FlowPath.
            return FlowPath(title, source.getTarget(), source.getPaths().orEmpty(), url)
        }

        /**
         * Replaces the generated data-class text; the builder puts a decoded label string before
         * each of the four property values, in declaration order.
         */
        override fun toString(): String {
            val builder = StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), 48))
                .append(source)
                .append(StringDecoder.decode(byteArrayOf(), 178))
                .append(title)
                .append(StringDecoder.decode(byteArrayOf(), 17))
                .append(url)
                .append(StringDecoder.decode(byteArrayOf(), 97))
                .append(replace)
            return TextLogHelper.appendBytesOnly(byteArrayOf(242u.toByte()), 219, builder)
        }
    }
}
