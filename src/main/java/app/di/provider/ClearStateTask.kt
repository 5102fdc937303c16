/*
 * Rx action that clears the fragment's stored disposable when run.
 */
package app.di.provider

import io.reactivex.rxjava3.functions.Action

class ClearStateTask(val fragment: TabPagerFragment) : Action {
    override fun run() {
        fragment.disposable = null
    }
}
