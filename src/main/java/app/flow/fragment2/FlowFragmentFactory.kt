/*
 * A fragment creator whose setup marks the launcher untracked and animated. Its buildFragment
 * never returns a fragment: it obtains the PageCacheLoader instance and then always throws
 * AdsException with code 63.
 */
package app.flow.fragment2

import androidx.fragment.app.Fragment
import app.core.callback.Task
import app.flow.fragment.FragmentCreator
import app.flow.fragment.FragmentFactory
import ads.config.remote.PageCacheLoader
import app.ad.config.model.RemoteConfig.UrlRule
import app.launch.intent.ScreenLauncher
import support.text.StringDecoder
import com.tz.gg.pipe.AdsException

class FlowFragmentFactory(flowRequest: FragmentFactory.FlowRequest) : FragmentCreator {
    
    override fun setup(launcher: ScreenLauncher) {
        launcher.tracked = false
        launcher.animated = true
    }

    override fun buildFragment(urlRule: UrlRule, registry: Task?): Fragment {
        // getInstance runs before the throw, so whatever it does happens on every build attempt.
        PageCacheLoader.getInstance()
        throw AdsException(63, StringDecoder.decode(byteArrayOf(), 100))
    }
}
