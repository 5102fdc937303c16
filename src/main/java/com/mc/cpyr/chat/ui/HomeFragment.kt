/*
 * The binding's RecyclerView shows a ChatMessageAdapter; clicks on an item's wo6 child go to
 * HomeItemClickListener, and scroll events go to HomeScrollListener. initData starts
 * runHomeAwardAdCoroutine in the fragment's scope. handleItemClick runs a HomeAwardAdRunnable for
 * the tapped item. The companion's static methods let other classes reach the binding, the session
 * id and the guide steps.
 */
package com.mc.cpyr.chat.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.databinding.HomeBinding
import app.chat.home.AwardAdCallbackHolder
import app.chat.home.ChatMessageAdapter
import app.chat.home.HomeAwardAdRunnable
import app.chat.home.HomeItemClickListener
import app.chat.home.HomeProgressCollector
import app.chat.home.HomeScrollListener
import app.chat.home.ValueAnimManager
import app.chat.home.runHomeAwardAdCoroutine
import app.chat.viewmodel.MessageItem
import app.home.viewmodel.AwardViewModelLite
import app.home.viewmodel.HomeViewModelFactory
import app.mvvm.base.BaseBindingFragment
import cn.siandroidlu.gdctsoptic.yj.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.chat.work.IMWork
import kotlinx.coroutines.launch

@Route(path = "/chat/fragment/conversationList")
class HomeFragment : BaseBindingFragment<HomeBinding, AwardViewModelLite>() {

    var sessionId: String = ""
    /**
     * The same value as sessionId, which is empty until it is set.
     */
    val groupId: String get() = sessionId
    val binding: HomeBinding get() = mBinding
    val imWork = IMWork()
    val adapter = ChatMessageAdapter()
    val speedFactor = 1f
    /**
     * Reads the view model's loading state on each access.
     */
    val loadingMore: Boolean get() = mModel.loadingState().get()
    var guideShown = false
    var guideVisible = false
    /**
     * With no activity attached, the fragment counts as finishing.
     */
    val isFinishing: Boolean get() = activity?.isFinishing ?: true
    val mValueAnimManager = ValueAnimManager()

    override fun getLayoutId(): Int = R.layout.chat_home

    override fun getViewModel(): AwardViewModelLite =
        ViewModelProvider(this, HomeViewModelFactory()).get(AwardViewModelLite::class.java)

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        // Sets mBinding, which every binding accessor in this class reads.
        mBinding = HomeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView() {
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = adapter
        mBinding.recyclerView.addOnScrollListener(HomeScrollListener(this))
        // Only clicks on an item's wo6 child reach HomeItemClickListener.
        adapter.addChildClickViewIds(R.id.wo6)
        adapter.setOnItemChildClickListener(HomeItemClickListener(this))
    }

    override fun initData() {
        scope.launch { runHomeAwardAdCoroutine(this@HomeFragment) }
    }

    fun chatAdapter(): ChatMessageAdapter = adapter

    fun getMessageAdapter(): ChatMessageAdapter = adapter

    fun handleItemClick(item: MessageItem, position: Int, enabled: Boolean) {
        HomeAwardAdRunnable(AwardAdCallbackHolder(this, item, position, enabled)).run()
    }

    companion object {
        @JvmStatic
        fun bindingOf(fragment: HomeFragment): HomeBinding = fragment.mBinding

        @JvmStatic
        fun getBinding(fragment: HomeFragment): HomeBinding = fragment.mBinding

        @JvmStatic
        fun loadTag(fragment: HomeFragment): String? = fragment.sessionId

        @JvmStatic
        fun checkGuide(fragment: HomeFragment) {
            // Scrolls to the last message; with an empty adapter, the position passed is -1.
            fragment.mBinding.recyclerView.scrollToPosition(fragment.adapter.itemCount - 1)
        }

        @JvmStatic
        fun onGuideDismissed(fragment: HomeFragment) {
            // Clicks the wo6 view of the first row that is currently laid out, when that row and
            // view exist; otherwise nothing happens.
            fragment.mBinding.recyclerView.getChildAt(0)?.findViewById<View>(R.id.wo6)?.performClick()
        }

        suspend fun start(fragment: HomeFragment) {
            // Collects HomeProgressCollector in the fragment's scope; because start is a suspend
            // function, it must be called from a coroutine.
            HomeProgressCollector(fragment).collect(fragment.scope)
        }
    }
}
