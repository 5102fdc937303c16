package app.popup.scene

import android.view.Gravity
import androidx.fragment.app.Fragment
import app.ad.config.model.RemoteConfig
import app.core.callback.Task
import app.flow.fragment.FragmentCreator
import app.flow.fragment.FragmentFactory.FlowRequest
import app.launch.intent.ScreenLauncher
import com.tz.gg.zz.popup.ui.PopupScenesFragment

/** Opens the popup-scene page of a rule: its flow key, and the ad of its first step. */
class PopupFragmentFactory(private val request: FlowRequest) : FragmentCreator {

    override fun setup(launcher: ScreenLauncher) {
        launcher.gravity = Gravity.CENTER
        launcher.animated = true
    }

    override fun buildFragment(rule: RemoteConfig.UrlRule, callback: Task?): Fragment {
        val path = request.toFlowPath()
        return PopupScenesFragment.newInstance(path.getFlowKey(), path.getStepAdName(1))
    }
}
