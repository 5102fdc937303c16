/*
 * A ScreenProvider whose constructor enables show-when-locked for the ad SDK's AppActivity. It
 * passes availability checks to NewsCacheManager and builds every screen as a PageFragment.
 */
package app.screen

import androidx.fragment.app.Fragment
import app.detail.PageFragment
import app.media.model.Callback
import app.news.cache.NewsCacheManager
import app.nav.screens.ScreenProvider
import com.baidu.mobads.sdk.api.AppActivity

class FragmentFactory : ScreenProvider {
    init {
        AppActivity.canLpShowWhenLocked(true)
    }

    override fun checkAvailable(callback: Callback<Boolean>) {
        NewsCacheManager.instance.load(callback)
    }

    /**
     * dataType becomes the index stored in the new PageFragment's arguments.
     */
    override fun createScreen(dataType: Int, tag: String): Fragment {
        return PageFragment.newInstance(dataType, tag)
    }
}
