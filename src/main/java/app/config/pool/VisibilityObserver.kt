package app.config.pool

import android.app.Activity
import java.lang.ref.WeakReference
import oooO00O0.oOOo0oO0.oO0oo00O_2
import oooO00O0.oOOo0oO0.oo0o00Oo_2

object VisibilityObserver : oo0o00Oo_2<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) {
            AppProxy.instance.appRemote()
        }
        val activityRef: WeakReference<Activity>? = AppProxy.instance.activityTracker.activityRef
        val activity: Activity? = activityRef?.get()
        if (activity != null) {
            val helper = AppProxy.appSessionHelper
            val liveData = helper.stateLiveData
            if (liveData == null) {
                helper.stateLiveData = oO0oo00O_2<Boolean>()
                helper.applyState(activity, value)
                helper.lastState = value
                helper.stateLiveData?.oo000oO(value)
            } else if (helper.lastState == value) {
                helper.lastState = value
                liveData.oo000oO(value)
            } else {
                // 状态变化时才重新应用到当前 Activity
                helper.lastState = value
                liveData.oo000oO(value)
                helper.applyState(activity, value)
            }
        }
    }
}
