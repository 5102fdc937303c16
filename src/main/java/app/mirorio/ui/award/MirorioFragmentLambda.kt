/*
 * Adapts a MirorioFragment into an (Int) -> Unit callback that refreshes that fragment's card and
 * ignores the integer it receives.
 */
package app.mirorio.ui.award

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class MirorioFragmentLambda(val fragment: MirorioFragment) : (Int) -> Unit {

    override fun invoke(value: Int) {
        MirorioFragment.refreshCard(fragment)
    }
}
