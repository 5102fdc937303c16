package app.mvvm.base

import oooO00O0.oOOo0oO0.oo0o00Oo_2

class FinishObserver<T>(private val activity: BaseBindingActivity<*, *>) : oo0o00Oo_2<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            activity.finish()
        }
    }
}
