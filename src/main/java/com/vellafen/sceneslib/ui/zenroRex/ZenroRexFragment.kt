/*
 * Shows the items of stored albums as a checkable list grouped into categories, and passes the
 * checked items on to another scene. initData reads an album list from the shared cache, builds
 * one Track per item width and one ConfigState row per matching album, and fills the view model's
 * loadingHandler before calling rebuildList. initObserver renders whatever the groups and
 * totalSize LiveData emit. The button gathers the items of enabled rows, stores them in the shared
 * cache, shows scene 10 and then sets closeEvent.
 */
package com.vellafen.sceneslib.ui.zenroRex

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.startup.gate.setDebouncedClickAction
import app.media.model.Album
import app.media.model.MediaItem2
import app.mvvm.base.BaseBindingFragment
import app.mvvm.base.LoadingViewModel
import com.app.scenes.databinding.JunkDetailBinding
import app.ui.choice.adapter.ItemAdapter
import app.ui.choice.adapter.TextItemDelegate
import zenrorex.presenter.ItemCheckListener
import zenrorex.presenter.ZenroRexViewModel
import zenrorex.presenter.ZenroRexViewModelFactory
import zenrorex.presenter.SelectAllListener
import app.gallery.model.ConfigState
import app.gallery.model.Track
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import cn.siandroidlu.gdctsoptic.yj.R
import support.text.StringDecoder as Base64Codec
import core.router.navigation.page.fragment.hub.NavigationHub as SharedCache
import app.util.file.FileHelper as DurationFormatter
import support.text.StringDecoder

@Route(path = "/scene/fragment/junk_detail")
class ZenroRexFragment : BaseBindingFragment<ViewDataBinding, LoadingViewModel>() {

    companion object {
        @JvmField
        val defaultIndex  = 0

        init {
            // result is not used
            Base64Codec.decode(byteArrayOf(), 202)
        }

        /**
         * The cast holds because getViewModel always requests ZenroRexViewModel from its factory.
         */
        @JvmStatic
        fun modelOf(fragmentJunkDetatil: ZenroRexFragment) =
            fragmentJunkDetatil.mModel as ZenroRexViewModel
    }

    fun modelOf() = modelOf(this)

    /**
     * Built once, on first access, and reused by every groups update; Track rows go to ItemAdapter
     * and ConfigState rows to TextItemDelegate, each with a listener bound to this fragment.
     */
    private val adapterLazy = lazy {
        MultiTypeAdapter().apply {
            register(Track::class.java, ItemAdapter().apply {
                itemClickListener = SelectAllListener(this@ZenroRexFragment)
            })
            register(ConfigState::class, TextItemDelegate().apply {
                itemClickListener = ItemCheckListener(this@ZenroRexFragment)
            })
        }
    }

    val adapter get() = adapterLazy.value

    override fun getViewModel(): LoadingViewModel {
        return ViewModelProvider(this, ZenroRexViewModelFactory()).get(ZenroRexViewModel::class.java)
    }


    /**
     * loadingHandler is cleared first so repeated calls do not stack tracks; if the cache entry is
     * missing, not a list or empty, nothing is added and rebuildList is not called.
     */
    override fun initData() {
        activity?.title = StringDecoder.decode(byteArrayOf(), 147)
        val objectValue = (SharedCache.getInstance()
            .get(StringDecoder.decode(byteArrayOf(), 140))) as? MutableList<Album>
        val model = (mModel as ZenroRexViewModel)
        model.loadingHandler.clear()
        if (!objectValue.isNullOrEmpty()) {
            // group the stored files by category, then by the entry they belong to
            arrayListOf<MediaItem2>().apply {
                objectValue.forEach {
                    val items2 = it.items
                    if (items2 != null)
                        addAll(items2)
                }
            }.groupBy {
                // Items with widths 1, 1 and 3 give two tracks keyed 1 and 3; any width outside 1
                // to 4 takes the else label.
                it.width
            }.forEach {
                val kw = when (it.key) {
                    1 -> Base64Codec.decode(byteArrayOf(), 168)
                    2 -> StringDecoder.decode(byteArrayOf(), 17)
                    3 -> StringDecoder.decode(byteArrayOf(), 205)
                    4 -> StringDecoder.decode(byteArrayOf(), 61)
                    else -> Base64Codec.decode(byteArrayOf(), 43)
                }
                val track = Track(
                    kw,
                    model.computeTotalSize(it.value),
                    enabled = false,
                    visible = true,
                )
                // Items are grouped by name, and each name is matched to the first album whose
                // subtitle equals it; names with no match are dropped by mapNotNull.
                track.items = it.value.groupBy { r ->
                    r.name
                }.mapNotNull { e ->
                    objectValue.firstOrNull{ n->
                        e.key == n.subtitle
                    }?.let { i ->
                        val items2 = arrayListOf<MediaItem2>().apply {
                            // A matched album must have non-null items, or this throws.
                            addAll(i.items!!)
                        }
                        // The copy keeps the cached album intact; its items and duration are then
                        // replaced by just this group's items and their total size.
                        Album(i.type, i.title, i.subtitle, i.artwork, i.duration, i.label, position = i.position,
                            items = items2
                        )
                    }?.apply {
                        items = e.value as MutableList<MediaItem2>
                        duration = model.computeTotalSize(e.value)
                    }
                }?.map { a ->
                    ConfigState(
                        enabled = true,
                        settings = a,
                        handler = track,
                    )
                }
                // A track is added even when none of its names matched an album.
                model.loadingHandler.add(track)
            }
            model.rebuildList()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserver() {
        super.initObserver()
        (mModel as ZenroRexViewModel).groups.observe(viewLifecycleOwner) {
            (mBinding as JunkDetailBinding).apply {
                with(recyclerView){
                    // The adapter is attached only on the first emission, so later updates reuse
                    // it.
                    if (adapter == null) this.adapter = this@ZenroRexFragment.adapter
                }
            }
            // The whole list is replaced, hence the full notifyDataSetChanged and the lint
            // suppression.
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
        (mModel as ZenroRexViewModel).totalSize.observe(viewLifecycleOwner){
            val binding = mBinding as JunkDetailBinding
            // The button shows a fixed prefix followed by the formatted total size.
            binding.button.text = StringDecoder.decode(byteArrayOf(), 109) + DurationFormatter.format(it)
        }
    }

    override fun initView() {
        (mBinding as JunkDetailBinding).apply {
            recyclerView.layoutManager = LinearLayoutManager(context)
            setDebouncedClickAction(button) {
                val context = requireContext()
                val model = modelOf(this@ZenroRexFragment)
                // collect the files of every checked entry
                val selectedItems = arrayListOf<MediaItem2>().run {
                    arrayListOf<Album>().apply {
                        model.loadingHandler.forEach {
                            it.items?.filter { cs->cs.enabled }
                                ?.forEach { cs->add(cs.settings)}
                        }
                    }.forEach {
                        val items2 = it.items
                        if (items2 != null)
                            addAll(items2)
                    }
                    this
                }
                // The cache write and scene 10 happen only when something was selected, but
                // closeEvent is set either way.
                if (selectedItems.isNotEmpty()) {
                    SharedCache.getInstance()
                        .put(Base64Codec.decode(byteArrayOf(), 199), selectedItems)
                    ScenesManager.getInstance()
                        .show(context, 10)
                }
                model.closeEvent.setValue(
                    true
                )
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.lf7
    }

}
