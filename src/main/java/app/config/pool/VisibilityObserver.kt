/*
 * Handles a Boolean visibility value: false triggers appRemote. When the tracked Activity is still
 * alive, the value is posted to the session helper's LiveData and, if needed, applied to that
 * activity.
 */
package app.config.pool

import android.app.Activity
import java.lang.ref.WeakReference
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

object VisibilityObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (!value) {
            AppProxy.instance.appRemote()
        }
        val activityRef: WeakReference<Activity>? = AppProxy.instance.activityTracker.activityRef
        val activity: Activity? = activityRef?.get()
        if (activity != null) {
            val helper = AppProxy.appSessionHelper
            val liveData = helper.stateLiveData
            // The first call creates the LiveData and always applies the state. After that,
            // applyState runs only when the value differs from lastState, but every value is still
            // posted.
            if (liveData == null) {
                helper.stateLiveData = MutableLiveData<Boolean>()
                helper.applyState(activity, value)
                helper.lastState = value
                helper.stateLiveData?.postValue(value)
            } else if (helper.lastState == value) {
                helper.lastState = value
                liveData.postValue(value)
            } else {
                // 状态变化时才重新应用到当前 Activity
                helper.lastState = value
                liveData.postValue(value)
                helper.applyState(activity, value)
            }
        }
    }
}
