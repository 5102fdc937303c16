/*
 * Defines the base for a cleanup step. A subclass supplies its scope through createScope, which
 * the scope getter calls on the first read and then keeps in cachedScope. The other members have
 * defaults: priority 0, no handler, a runStep that returns false, and enabled for any argument.
 */
package app.fragment.cleanup

import androidx.fragment.app.Fragment
import app.card.data.store.Card
import app.card.data.store.Section
import app.fingerprint.ui.FingerprintFragment
import app.media.model.AdCallback
import cn.siandroidlu.gdctsoptic.yj.R

abstract class CleanupStep {
    var cachedScope: Card? = null

    val scope: Card
        get() = cachedScope ?: createScope().also { cachedScope = it }

    abstract fun createScope(): Card

    open val priority: Int get() = 0

    open val handler: Section? get() = null

    open suspend fun runStep(arg: Any? = null): Boolean = false

    open fun isEnabled(arg: Any?): Boolean = true

    open val iconRes: Int get() = R.drawable.lbh

    open fun findFragment(listener: AdCallback<Fragment, Boolean>): Fragment {
        return FingerprintFragment.newInstance(listener)
    }
}
