/*
 * Callback that ignores its Int argument and only calls refresh on the fragment.
 */
package app.mirorio.ui.award

import com.mc.cpyr.module_mirorio.view.fragment.MirorioFragment

class FragmentRefreshLambda(
    private val fragment: MirorioFragment
) : (Int) -> Unit {

    override fun invoke(result: Int) {
        fragment.refresh()
    }
}
