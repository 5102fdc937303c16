/*
 * Shows ad items in a RecyclerView, where each item is an AdCacheKey. Each view holder wraps a
 * FrameLayout in a host that the ad loader draws into. The first bind of a key starts a load and
 * stores the returned session on that key. Later binds reattach the same session to whichever
 * holder now shows the item. Loader status updates pass through AdStatusConsumer to
 * statusConsumer.
 */
package app.ad.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import cn.siandroidlu.gdctsoptic.yj.R
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import app.ad.cache.AdCacheKey
import app.media.model.Callback
import app.ui.host.view.GroupHost
import app.ui.host.view.HostFactory
import ad.loader.impl.AdLoader
import androidx.lifecycle.LifecycleOwner
import app.ui.holder.ListItemHolder as DefaultAdViewFactory
import app.base.adapter.BaseAdapter

class AdAdapter(
    val presenter: LifecycleOwner,
    val statusConsumer: Callback<AdStatus>,
) : BaseAdapter() {
    class AdViewHolder(view: View): RecyclerView.ViewHolder(view) {
        /**
         * The non-null assertion throws if the inflated layout lacks this container.
         */
        val container: FrameLayout = view.findViewById<FrameLayout>(R.id.iz4)!!
        val binder: GroupHost = HostFactory.forGroup(container)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.cu0, parent, false)
        return AdViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, data: Any) {
        // These casts throw ClassCastException if the adapter is given any other holder or item
        // type.
        holder as AdViewHolder
        data as AdCacheKey
        val adLoaderSession = (data.listener)
        val viewTarget = holder.binder
        // A key without its own factory falls back to the default list item factory.
        val viewFactory = (data.adData ?: DefaultAdViewFactory())
        // Load once per item; later binds reattach the existing session to the new holder.
        if (adLoaderSession == null) {
            val adLoader = AdLoader.getInstance()
            // The session lives on this key instance, so a new but equal key triggers a new load.
            data.listener = adLoader
                .loadWithDefaults(data.adId, viewTarget, presenter, viewFactory, callback = AdStatusConsumer(this))
        } else {
            adLoaderSession.attach(viewTarget, viewFactory)
        }
    }
}
