/*
 * Defines a cleanup step whose scope is a Card built from decoded texts with index 15 and whose
 * icon is a drawable resource. Its handler builds a Section of three named suspend actions, each
 * of which waits and then reports true.
 */
package app.ui.highlight

import app.card.data.store.Card
import app.card.data.store.NamedAction
import app.card.data.store.Section
import app.fragment.cleanup.CleanupStep
import app.crash.log.ProcessUtils as ProcessCleaner
import support.text.StringDecoder as TextDecoder
import cn.siandroidlu.gdctsoptic.yj.R
import kotlinx.coroutines.delay
import support.text.StringDecoder

class AdPresenter : CleanupStep() {

    /**
     * Builds a new Card on every call, passing 2 and the decoded texts, then sets index to 15
     * inside apply before returning it.
     */
    override fun createScope() = Card(
        2,
        TextDecoder.decode(byteArrayOf(), 0),
        TextDecoder.decode(byteArrayOf(), 45),
        "",
        TextDecoder.decode(byteArrayOf(), 202),
        StringDecoder.decode(byteArrayOf(), 71),
        StringDecoder.decode(byteArrayOf(), 224),
        StringDecoder.decode(byteArrayOf(), 122),
        ""
    ).apply {
        index = 15
    }

    override val iconRes: Int get() = R.drawable.ryd

    /**
     * This is a getter, so every read builds a fresh list and Section, with the actions kept in
     * the order they are added here.
     */
    override val handler: Section get() {
        val list = ArrayList<NamedAction>()
        // The first action asks ProcessCleaner to kill background apps, then waits 700 ms before
        // reporting true.
        list.add(NamedAction(StringDecoder.decode(byteArrayOf(), 252)) {
            ProcessCleaner.killBackgroundApps()
            delay(700)
            true
        })
        // The second and third actions only wait 700 ms and report true.
        list.add(NamedAction(StringDecoder.decode(byteArrayOf(), 38)) {
            delay(700)
            true
        })
        list.add(NamedAction(StringDecoder.decode(byteArrayOf(), 183)) {
            delay(700)
            true
        })
        // The section gets a decoded title, an empty second text and the action list.
        return Section(StringDecoder.decode(byteArrayOf(), 200), "", list)
    }
}
