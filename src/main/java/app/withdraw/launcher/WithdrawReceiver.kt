package app.withdraw.launcher

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import enc.kit.base.BaseContainerActivity

/** Opens the coin withdraw page in the full-screen container when [WithdrawLauncher] asks for it. */
object WithdrawReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        ARouter.getInstance().build("/open/activity/container_full")
            .withString(BaseContainerActivity.KEY_ROUTE, "/withdraw/coin/main")
            .navigation(context)
    }
}
