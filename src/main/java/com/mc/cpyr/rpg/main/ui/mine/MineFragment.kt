/*
 * Builds the mine page: a four-column grid of red pack items, a balance text and a banner ad
 * loaded into bannerContainer. initData observes the view-model's items, both balance sources and
 * the click count. It then either builds fresh items or restores them from a WalletRecord JSON
 * kept in the view-model's title. When clickCount is positive, revealNext makes the first item
 * that is not yet enabled visible, but only if no item is visible yet, and then persists the
 * state. The companion's static accessors hand the view-model, overlay and binding to code outside
 * the class.
 */
package com.mc.cpyr.rpg.main.ui.mine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import ad.loader.impl.AdLoader
import app.mine.binding.MineHomeBinding
import app.mine.redpack.click.RedPackClickHandler
import app.mine.redpack.click.RedPackHolderFactory
import app.mine.redpack.view.RedPackBannerHolder
import app.mine.viewmodel.MineViewModel
import app.mine.viewmodel.MineViewModelLambda
import app.mine.viewmodel.ViewModelFactory
import app.mine.viewmodel.WalletRecord
import app.mvvm.base.BaseBindingFragment
import app.overlay.LottieOverlay
import app.ui.factory.BaseHolderFactory
import app.ui.host.view.HostFactory
import cn.siandroidlu.gdctsoptic.yj.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.mc.cpyr.rgp.model.data.AwardScene
import model.toggle.ToggleState
import support.text.StringDecoder

@Route(path = "/mine/fm/home")
class MineFragment : BaseBindingFragment<MineHomeBinding, MineViewModel>() {

    /**
     * Wraps this fragment for the red pack holder factory and click handler that adapter is built
     * with.
     */
    class RedPackOwner(val fragment: MineFragment)

    private val owner = RedPackOwner(this)
    private val overlay = LottieOverlay()
    var bannerAnimation: View? = null
    /**
     * Created with the fragment, before any view exists; its items arrive later through
     * itemsState.
     */
    val adapter = BaseHolderFactory.Adapter(RedPackHolderFactory(0, R.layout.mine_red_pack, owner), RedPackClickHandler(owner))

    override fun getLayoutId(): Int = R.layout.mine_home

    override fun getViewModel(): MineViewModel =
        ViewModelProvider(this, ViewModelFactory()).get(MineViewModel::class.java)

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = MineHomeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView() {
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        mBinding.recyclerView.adapter = adapter
        AdLoader.getInstance().loadWithDefaults("load_msg", HostFactory.forGroup(mBinding.bannerContainer), viewLifecycleOwner, RedPackBannerHolder())
    }

    override fun initData() {
        mModel.itemsState.observe(viewLifecycleOwner) { adapter.setItems(it) }
        // Both loadState and pageUpdates write the balance text; a null loadState value, or one
        // without redTicket, clears the text.
        mModel.loadState.observe(viewLifecycleOwner) { mBinding.balanceText.text = it?.redTicket?.toString() }
        mModel.pageUpdates.observe(viewLifecycleOwner) { mBinding.balanceText.text = it.redTicket.toString() }
        mModel.clickCount.observe(viewLifecycleOwner) { if (it > 0) revealNext() }
        // A non-empty title holds a saved WalletRecord as JSON; null or empty starts over from
        // initItems.
        val saved = mModel.title
        if (saved.isNullOrEmpty()) {
            mModel.initItems()
        } else {
            val record = Gson().fromJson(saved, WalletRecord::class.java)
            mModel.items = record.items.toMutableList()
            mModel.itemsState.value = mModel.items
            mModel.clickCount.value = record.clickCount
        }
        mModel.MineViewModelLambda()
    }

    private fun revealNext() {
        // Reveals at most one item at a time: nothing happens while any item is visible or when
        // every item is enabled.
        if (mModel.items.any { it.visible }) return
        val next: ToggleState = mModel.items.firstOrNull { !it.enabled } ?: return
        next.visible = true
        // Re-emits the same list so observers redraw, then saves the state.
        mModel.itemsState.emit(mModel.items)
        mModel.persistState()
    }

    /**
     * Only show = true acts: it detaches the banner animation and asks the view-model to load a
     * page for the newredpack scene at position.
     */
    fun showRedPackAward(show: Boolean, position: Int) {
        if (show) {
            overlay.detachFromParent(bannerAnimation)
            bannerAnimation = null
            mModel.loadPage(StringDecoder.decode(byteArrayOf(), 177), AwardScene.newredpack.name, true, position)
        }
    }

    companion object {
        @JvmStatic
        fun viewModelOf(fragment: MineFragment): MineViewModel = fragment.mModel

        @JvmStatic
        fun overlayOf(fragment: MineFragment): LottieOverlay = fragment.overlay

        @JvmStatic
        fun bindingOf(fragment: MineFragment): MineHomeBinding = fragment.mBinding
    }
}
