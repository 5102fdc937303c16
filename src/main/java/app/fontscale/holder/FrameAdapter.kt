/*
 * Binds each list item, cast to PageKey, into a full-width FrameLayout holder wrapped by a
 * GroupHost. On the first bind of a key its owner is null, so content is loaded through AdDelegate
 * with the adapter's scope and shared callback, and the returned object is stored on the key.
 * Later binds reattach that stored object to whichever holder now shows the key, so scrolling back
 * does not start a new load.
 */
package app.fontscale.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ad.display.AdState
import app.ad.display.model.AdRequest
import com.drakeet.multitype.ItemViewBinder as BaseFragment
import app.dp.news.key.PageKey
import app.media.model.Callback
import app.ui.host.view.GroupHost
import app.ui.host.view.HostFactory
import ad.loader.impl.AdLoader as AdDelegate
import androidx.lifecycle.LifecycleOwner as ScopeOwner
import cn.siandroidlu.gdctsoptic.yj.R

/**
 * Each item is a FrameLayout container (R.id.djf) that hosts the content loaded for its key.
 */
class FrameAdapter(
    val scope: ScopeOwner,
    val holderCache: Callback<AdState<AdRequest?>?>
) : BaseFragment<Any, RecyclerView.ViewHolder>() {

    class FrameHolder(view: View) : RecyclerView.ViewHolder(view) {
        val container: FrameLayout = view as FrameLayout
        /**
         * Built once per holder and reused on every bind of that holder.
         */
        val itemHolder: GroupHost = HostFactory.forGroup(container)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val container = FrameLayout(parent.context).apply {
            id = R.id.djf
            // WRAP_CONTENT height lets the container take the height of whatever content is
            // attached.
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }
        return FrameHolder(container)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        // Both casts throw ClassCastException if the adapter receives other holder or item types.
        val h = holder as FrameHolder
        val key = item as PageKey
        val cached = key.owner
        if (cached == null) {
            key.owner = AdDelegate.getInstance().loadWithDefaults(
                id = key.key,
                container = h.itemHolder,
                scope = scope,
                styleName = key.target,
                callback = holderCache
            )
        } else {
            // Requires key.target to be non-null, or !! throws NullPointerException; the loading
            // branch above passes target without this check.
            cached.attach(h.itemHolder, key.target!!)
        }
    }
}
