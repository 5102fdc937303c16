/*
 * Hosts a page built elsewhere inside a bare FrameLayout with a fixed id. Unless a child already
 * fills it, onViewCreated builds FragmentArgs from the session's msgCfg, or from
 * ResultCallbacks.config when there is no session or no msgCfg. It then copies keepAlive into the
 * args and commits the page that FragmentRegistry.creator returns for type 1. The video subclass
 * changes only keepAlive.
 */
package app.feed.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.auth.session.SessionManager
import app.di.provider.ResultCallbacks
import cn.siandroidlu.gdctsoptic.yj.R
import com.alibaba.android.arouter.facade.annotation.Route

/** The news tab's page: the channel pager that [FragmentRegistry.creator] builds from the session's news settings. */
@Route(path = "/redpacket/news/loader")
open class NewsLoaderFragment : Fragment() {

    /**
     * It is read in onViewCreated, after construction, so a subclass override is already in
     * effect.
     */
    open val keepAlive: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.news_loader_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // After recreation the FragmentManager restores the child into this container, so a second
        // page is not stacked over it.
        if (childFragmentManager.findFragmentById(view.id) != null) return
        val args = FragmentRegistry.FragmentArgs(SessionManager.getSession()?.msgCfg ?: ResultCallbacks.config, true, false)
        args.keepAlive = keepAlive
        // With no creator registered, or a null page, the container stays empty.
        val page = FragmentRegistry.creator?.apply(1, args) ?: return
        // The commit runs at once and does not throw if state is already saved, though the change
        // can then be lost.
        childFragmentManager.beginTransaction().replace(view.id, page).commitNowAllowingStateLoss()
    }
}

@Route(path = "/redpacket/video/loader")
class VideoLoaderFragment : NewsLoaderFragment() {
    override val keepAlive: Boolean = true
}
