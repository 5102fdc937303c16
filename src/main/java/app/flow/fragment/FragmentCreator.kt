/*
 * Contract for creators given a ScreenLauncher via setup that build a fragment, or null, for a URL
 * rule.
 */
package app.flow.fragment

import androidx.fragment.app.Fragment
import app.ad.config.model.RemoteConfig
import app.core.callback.Task
import app.launch.intent.ScreenLauncher

interface FragmentCreator {
    fun setup(launcher: ScreenLauncher)
    fun buildFragment(rule: RemoteConfig.UrlRule, callback: Task?): Fragment?
}
