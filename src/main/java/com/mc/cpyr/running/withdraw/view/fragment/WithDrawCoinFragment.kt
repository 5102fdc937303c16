/*
 * Shows coin withdrawal options in a three-column grid and sends WeChat authorization results
 * either to an account profile request or to a WeChat bind request. The auth callback shares two
 * pieces of state with the rest of the fragment: the items list, where it looks for a checked
 * entry, and the loading flag, which picks the branch. onActivityCreated binds the adapter and
 * listeners and starts observing the repository. Because it uses viewLifecycleOwner, it must run
 * after the view exists.
 */
package com.mc.cpyr.running.withdraw.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.mc.cpyr.wxsdk.WXManager
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import support.text.StringDecoder as TextDecoder
import common.util.lazy.support.LazyFactory
import support.text.StringDecoder
import app.config.pool.EventDispatcher
import app.feature.withdraw.databinding.WithdrawCoinBinding
import app.config.BalanceRepository
import app.core.module.withdraw.data.request.RequestHelper
import app.withdraw.coin.state.CoinState
import app.withdraw.coin.fragment.ActivityFinishClickListener
import app.vest.ui.dialog.AdStatusCallback
import app.withdraw.coin.fragment.BalanceObserver
import app.core.module.withdraw.coin.ui.listener.BindResultObserver
import app.withdraw.coin.fragment.CoinItemClickListener
import app.withdraw.coin.fragment.ItemBindListener
import app.withdraw.coin.fragment.ItemChangeListener
import app.withdraw.coin.fragment.WithdrawAdClickListener
import app.withdraw.coin.fragment.WithdrawClickListener
import app.withdraw.coin.fragment.PendingObserver as WithdrawStateObserver
import app.withdraw.ui.adapter.WithdrawCardAdapter
import app.wechat.oauth.model.OAuthUserInfo
import app.wallet.util.ToastUtils
import app.ui.decoration.GridSpacingItemDecoration
import ui.holder.BindingViewHolder
import app.events.AdDialogLauncher
import app.ui.base.BindingFragment

/**
 * Fragment for withdrawing coins.
 */
@Route(path = "/withdraw/coin/main")
class WithDrawCoinFragment : BindingFragment() {

    val adapter: WithdrawCardAdapter = WithdrawCardAdapter()

    /**
     * Lazy, so requireContext and requireActivity are only called on first use, once the fragment
     * is attached.
     */
    val wxManager: Lazy<WXManager> = lazy {
        WXManager(requireContext(), requireActivity())
    }

    var items: MutableList<CoinState> = ArrayList()

    /**
     * When false, a successful auth result fetches the account profile. When true, the flag is
     * cleared and the bind path runs instead.
     */
    var loading: Boolean = false

    val wxListener: WXManager.OnAuthListener = object :
        WXManager.OnAuthListener {
        // Only code 200 counts as success. Any other code shows an error toast and clears loading.
        override fun onAuthResult(code: Int, info: OAuthUserInfo?) {
            if (code == 200) {
                // A null info or openId ends the callback here and leaves loading unchanged.
                val openId = info?.openId ?: return
                if (!loading) {
                    // Takes the first checked item. If nothing is checked, or its payload or coins
                    // is null, the callback returns without a request.
                    val coins = items
                        .find { it.checked }
                        ?.payload
                        ?.coins ?: return
                    // The request may return null. The safe call then skips observing, and the
                    // observer is tied to the view lifecycle.
                    BalanceRepository.fetchAccProfileRemote(requireContext(), coins, openId)
                        ?.observe(viewLifecycleOwner, WithdrawStateObserver(this@WithDrawCoinFragment))
                    return
                }
                loading = false
                val context = requireContext()
                val bindRequested = BalanceRepository.bindRequested
                // Stays null on the report-only branch, so nothing is observed for it.
                val result: MutableLiveData<Any?>?
                if (bindRequested.get()) {
                    // A bind request is already running, only report it
                    BalanceRepository.messages().post(TextDecoder.decode(byteArrayOf(), 64))
                    result = null
                } else {
                    val weakContext = WeakReference(context).get()
                    // The repository is prepared with the context before the client and API
                    // service are taken from it.
                    BalanceRepository.prepare(weakContext)
                    val client = BalanceRepository.httpClient(weakContext)
                    val api = BalanceRepository.apiService(weakContext)
                    // The flag is raised before launching and is not cleared here. Later callbacks
                    // will take the report-only branch while it stays set.
                    bindRequested.compareAndSet(false, true)
                    val helper = RequestHelper()
                    val liveData = MutableLiveData<Any?>()
                    helper.requestScope(client, TextDecoder.decode(byteArrayOf(), 113)).launch {
                        // postValue lets the coroutine hand the bind result to observers on the
                        // main thread.
                        liveData.postValue(helper.bindWechat(api, openId))
                    }
                    result = liveData
                }
                // Observed with the fragment itself as lifecycle owner, not its view.
                result?.observe(this@WithDrawCoinFragment, BindResultObserver(this@WithDrawCoinFragment))
            } else {
                ToastUtils.showErrorToast(TextDecoder.decode(byteArrayOf(), 210))
                loading = false
            }
        }
    }

    /**
     * Wraps the value in a single-entry map under one fixed decoded key.
     */
    fun reportEvent(event: String, value: String) {
        EventDispatcher.broadcastEvent(event, mapOf(TextDecoder.decode(byteArrayOf(), 121) to value))
    }

    /**
     * attachToParent is false because the fragment framework attaches the returned root itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return WithdrawCoinBinding.inflate(
            inflater,
            container,
            false
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.dispatch(TextDecoder.decode(byteArrayOf(), 125))
        (binding as WithdrawCoinBinding).content.recyclerView.adapter = adapter
        (binding as WithdrawCoinBinding).content.recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        (binding as WithdrawCoinBinding).content.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(LazyFactory.dpToPx(requireContext(), 13)),
        )
        // Clicks on child views inside grid cells go to CoinItemClickListener.
        adapter.setOnItemChildClickListener(CoinItemClickListener(this))
        // A null result skips observing. Its observer follows the fragment lifecycle, while
        // intResult below follows the view lifecycle.
        BalanceRepository.fetchUserProfile(requireContext())
            ?.observe(this, ItemBindListener(this))
        BalanceRepository.intResult.observe(
            viewLifecycleOwner,
            BalanceObserver(this))
        (binding as WithdrawCoinBinding).content.closeButton.setOnClickListener(ActivityFinishClickListener(this))
        (binding as WithdrawCoinBinding).content.adButton.setOnClickListener(WithdrawAdClickListener(this))
        (binding as WithdrawCoinBinding).content.withdrawButton.setOnClickListener(WithdrawClickListener(this))
        (binding as WithdrawCoinBinding).content.statusView.listener = ItemChangeListener(this)
        // Loads an ad into the adContainer view using the host activity.
        AdDialogLauncher
            .launch(
                StringDecoder.decode(byteArrayOf(), 75),
                (binding as WithdrawCoinBinding).content.adContainer,
                requireActivity(),
                BindingViewHolder(),
                AdStatusCallback,
            )
    }
}
