/*
 * Defines one cleanup step. createScope builds the Card that describes it, and handler builds a
 * Section of three named suspend actions. Only the first action does real work: it kills
 * background apps through ProcessUtils and writes a header onto scope from the result. Every
 * action then calls delay(700) before returning true.
 */
package app.ui.highlight

import app.card.data.store.Card
import app.card.data.store.NamedAction
import app.card.data.store.Section
import app.crash.log.ProcessUtils
import app.fragment.cleanup.CleanupStep
import app.text.codec.Base64Codec
import app.util.text.TextLogHelper
import cn.siandroidlu.gdctsoptic.yj.R
import kotlin.random.Random
import common.util.lazy.support.LazyFactory
import support.text.StringDecoder

class TipsProvider : CleanupStep() {

    override val iconRes: Int
        get() = R.drawable.pku

    override fun createScope(): Card {
        return Card(
            1,
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), key = 16),
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), key = 26),
            "",
            StringDecoder.TextDecoder(byteArrayOf(), 172),
            StringDecoder.TextDecoder(byteArrayOf(), 212),
            StringDecoder.TextDecoder(byteArrayOf(), 201),
            StringDecoder.TextDecoder(byteArrayOf(), 253),
            "",
            false
        ).apply {
            index = 2
        }
    }

    /**
     * handler is a getter, so each read builds a new list and a new Section with fresh action
     * lambdas. The actions keep the order in which they are added.
     */
    override val handler: Section get() {
        val items = mutableListOf<NamedAction>()

        items.add(
            NamedAction(
                StringDecoder.TextDecoder(byteArrayOf(), 249),
                suspend {
                    // The returned count goes first in the header. For example, a count of 3 and a
                    // draw of 18 give 3, then the decoded text, then 18.
                    val killedApps = ProcessUtils.killBackgroundApps()
                    // Header text built from the count and a random number in 15..25
                    scope.header = StringBuilder().apply {
                        TextLogHelper.appendBytesAndInt(byteArrayOf(), 45, this, killedApps)
                        append(Base64Codec.decodeBase64Decrypt(byteArrayOf(), key = 91))
                        // The range is inclusive, so 25 can be drawn, and the value differs from
                        // run to run.
                        append((15..25).random(Random.Default))
                        append(StringDecoder.TextDecoder(byteArrayOf(), 128))
                    }.toString()
                    LazyFactory.delay(700)
                    // None of the three actions returns false.
                    true
                }
            )
        )

        items.add(
            NamedAction(
                StringDecoder.TextDecoder(byteArrayOf(), 38),
                suspend {
                    LazyFactory.delay(700)
                    true
                }
            )
        )

        items.add(
            NamedAction(
                StringDecoder.TextDecoder(byteArrayOf(), 21),
                suspend {
                    LazyFactory.delay(700)
                    true
                }
            )
        )

        return Section(
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), key = 103),
            "",
            items
        )
    }
}
