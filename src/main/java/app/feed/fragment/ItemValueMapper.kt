/*
 * RxJava mapping function that casts each item to FragmentProvider and returns its fragment; any
 * other item type throws ClassCastException.
 */
package app.feed.fragment

import androidx.fragment.app.Fragment
import app.core.page.state.FragmentProvider
import io.reactivex.rxjava3.functions.Function

object ItemValueMapper : Function<Any, Fragment> {
    override fun apply(fragmentProvider: Any): Fragment {
        return (fragmentProvider as FragmentProvider).fragment
    }
}
