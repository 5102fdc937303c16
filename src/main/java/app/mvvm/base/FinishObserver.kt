/*
 * Finishes the given activity when it receives true and ignores false.
 */
package app.mvvm.base

import androidx.lifecycle.Observer

class FinishObserver<T>(private val activity: BaseBindingActivity<*, *>) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            activity.finish()
        }
    }
}
