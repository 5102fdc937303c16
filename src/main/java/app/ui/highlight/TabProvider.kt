/*
 * Provides one cleanup step: a Card for its display, a drawable icon, and a Section of three named
 * actions. The first action kills background apps and writes the returned count into the header of
 * scope; the other two only pause. Each action suspends for 700 ms and returns true.
 */
package app.ui.highlight

import app.card.data.store.Card
import app.card.data.store.NamedAction
import app.card.data.store.Section
import kotlinx.coroutines.delay
import app.crash.log.ProcessUtils
import app.fragment.cleanup.CleanupStep
import support.text.StringDecoder.decode as decodeWithShift
import support.text.StringDecoder.base64Decrypt as decodeBase64Key
import app.util.text.TextLogHelper
import cn.siandroidlu.gdctsoptic.yj.R

internal class TabProvider : CleanupStep() {

    /**
     * The card gets 1 as its first argument, and apply sets index to 5 after construction.
     */
    override fun createScope(): Card = Card(
        1,
        decodeWithShift(byteArrayOf(), 127),
        decodeWithShift(byteArrayOf(), 5),
        "",
        decodeWithShift(byteArrayOf(), 134),
        decodeBase64Key(byteArrayOf(), 197),
        decodeWithShift(byteArrayOf(), 73),
        decodeBase64Key(byteArrayOf(), 229),
        ""
    ).apply { index = 5 }

    override val iconRes: Int
        get() = R.drawable.wg2

    override val handler: Section
        get() {
            // The getter builds a new list on every read, so repeated reads never add actions to
            // an earlier list.
            val actions = mutableListOf<NamedAction>()
            // The header is built as the helper's text with the count, then the second decoder's
            // text.
            actions.add(
                NamedAction(
                    name = decodeWithShift(byteArrayOf(), 185),
                    block = {
                        val killed = ProcessUtils.killBackgroundApps()
                        scope.header = StringBuilder().also {
                            // Appends the decoded prefix followed by the count
                            TextLogHelper.appendDecoded(byteArrayOf(), 169, it, killed)
                        }.append(decodeBase64Key(byteArrayOf(), 59)).toString()
                        delay(700)
                        true
                    }
                )
            )
            // This action and the next only wait 700 ms and return true.
            actions.add(
                NamedAction(
                    name = decodeWithShift(byteArrayOf(), 229),
                    block = {
                        delay(700)
                        true
                    }
                )
            )
            actions.add(
                NamedAction(
                    name = decodeBase64Key(byteArrayOf(), 1),
                    block = {
                        delay(700)
                        true
                    }
                )
            )
            // The Section keeps the actions in the order they were added.
            return Section(
                decodeBase64Key(byteArrayOf(), 69),
                "",
                actions
            )
        }
}
