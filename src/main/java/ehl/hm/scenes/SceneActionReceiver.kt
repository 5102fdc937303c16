package ehl.hm.scenes

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.vellafen.sceneslib.manager.scenes.ScenesManager

class SceneActionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ACTION_WIDGET_CLICK) {
            ScenesManager.getInstance().show(context, SPEED_SCENE)
        }
    }

    companion object {
        const val ACTION_WIDGET_CLICK = "ehl.hm.scenes.action.WIDGET_CLICK"
        const val SPEED_SCENE = 27
    }
}
