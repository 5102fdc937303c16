package app.feed.fragment

import androidx.fragment.app.Fragment
import app.core.page.state.FragmentProvider
import oOoOO0O.oO0OOo0.oO0OOo0.oo0oo0oo.oooooOO

object ItemValueMapper : oooooOO<Any, Fragment> {
    override fun apply(fragmentProvider: Any): Fragment {
        return (fragmentProvider as FragmentProvider).getFragment()
    }
}
