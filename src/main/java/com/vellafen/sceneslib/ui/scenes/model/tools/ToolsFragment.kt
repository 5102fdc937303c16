/*
 * Shows a two-column grid of tile items from an activity-scoped view model and keeps the shared
 * Flashlight state in step with its lifecycle. initView resets the torch flag, assigns a camera
 * manager, styles the toolbar and sets the grid layout. initObserver then attaches the adapter on
 * the first toolsState emission and replaces its items on each one. onStop and onDestroyView both
 * switch the torch off and rebind every row.
 */
package com.vellafen.sceneslib.ui.scenes.model.tools

import android.graphics.Color
import android.hardware.camera2.CameraManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import device.info.DebugLog as AppLog
import app.context.AppContextProvider
import app.mvvm.base.BaseBindingFragment
import app.scenes.module.databinding.FragmentToolsBinding
import app.scenes.tools.menu.ToolsItemClickListener
import app.scenes.tools.menu.ToolsViewModel
import app.scenes.tools.menu.ToolsViewModelFactory
import app.ui.feed.item.FeedItemDelegate
import app.flashlight.Flashlight
import app.tile.model.TileItem
import app.text.codec.Base64Codec
import cn.siandroidlu.gdctsoptic.yj.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import support.text.StringDecoder

@Route(path = "/cleanupx/fragment/tools")
class ToolsFragment : BaseBindingFragment<FragmentToolsBinding, ToolsViewModel>() {
    /**
     * Built on first access; each TileItem row uses a delegate whose click listener is given this
     * fragment and this adapter.
     */
    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply adapter@{
            register(TileItem::class.java, FeedItemDelegate().apply {
                itemClickListener = ToolsItemClickListener(this@ToolsFragment, this@adapter)
            })
        }
    }

    /**
     * Scoped to the activity, so the same ToolsViewModel instance outlives this fragment's view
     * and is shared with anything else using that activity as owner.
     */
    override fun getViewModel(): ToolsViewModel {
        return ViewModelProvider(
            requireActivity(),
            ToolsViewModelFactory(),
        ).get(ToolsViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.z8b
    }

    override fun initData() {
        AppLog.w(
            (StringDecoder.decode(byteArrayOf(), 135)),
            (StringDecoder.decode(byteArrayOf(), 240)) + this
        )
    }

    override fun initObserver() {
        super.initObserver()

        AppLog.w(
            (Base64Codec.decodeBase64Decrypt(byteArrayOf(), 152)),
            (Base64Codec.decodeBase64Decrypt(byteArrayOf(), 6)) + this
        )

        // Tied to the view lifecycle, so emissions stop after onDestroyView; mModel!! throws if
        // the model has not been set.
        mModel!!.toolsState.observe(viewLifecycleOwner) {
            if (mBinding.recyclerView.adapter == null) {
                mBinding.recyclerView.adapter = adapter
            }
            adapter.run {
                // A fresh list on each emission; null items leaves the grid empty, and
                // notifyDataSetChanged rebinds every row.
                items = ArrayList<Any>().apply {
                    it.items?.let { list -> addAll(list) }
                }
                notifyDataSetChanged()
            }
        }
    }

    override fun initView() {
        AppLog.w(
            (Base64Codec.decodeBase64Decrypt(byteArrayOf(), 157)),
            (Base64Codec.decodeBase64Decrypt(byteArrayOf(), 56)) + this
        )
        Flashlight.torchOn = false
        // Falls back to the typed lookup when the name-based service is missing or is not a
        // CameraManager; the !! throws if that lookup also returns null.
        Flashlight.cameraManager = AppContextProvider.getAppContext().getSystemService(
            StringDecoder.decode(byteArrayOf(), 80)
        ) as? CameraManager ?: AppContextProvider.getAppContext().getSystemService(CameraManager::class.java)!!
        Flashlight.torchOn = false
        mBinding.run {
            includeToolbar.run {
                // If the decoded text is not a parseable color, 0 is used, which Android draws as
                // fully transparent.
                toolbarContainer.setBackgroundColor(
                    runCatching { Color.parseColor(
                        Base64Codec.decodeBase64Decrypt(byteArrayOf(), 209)
                    ) }.getOrDefault(0)
                )
                toolbar.run {
                    setTitle(
                        Base64Codec.decodeBase64Decrypt(byteArrayOf(), 244)
                    )
                    setNavigationOnClickListener {
                        // Does nothing when the fragment is detached and activity is null.
                        activity?.onBackPressed()
                    }
                }

            }
            recyclerView.layoutManager = GridLayoutManager(context, 2)

        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Leaving the screen always switches the torch off before the rows are rebound.
        Flashlight.turnOff()
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Flashlight.turnOff()
        adapter.notifyDataSetChanged()
    }

    companion object {
        const val initialPosition: Int = 0

        init {
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 36)
        }
    }
}
