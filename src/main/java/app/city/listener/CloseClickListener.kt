/*
 * Closes the activity hosting the given CityManagementFragment when the view is clicked.
 */
package app.city.listener

import android.view.View
import com.dn.cxs.dragonking.weather.ui.city.CityManagementFragment

/**
 * 关闭按钮点击监听器
 *
 * 点击后结束当前 Activity。
 */
class CloseClickListener(
    val fragment: CityManagementFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val activity = fragment.activity
        // A detached fragment has no activity, so the click then does nothing.
        if (activity != null) {
            activity.finish()
        }
    }
}
