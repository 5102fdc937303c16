package com.mc.cpyr.rpg.main.ui.wallet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import account.info.WithdrawRecord
import app.mine.viewmodel.ListViewModel
import app.mine.viewmodel.ViewModelFactory
import app.mine.viewmodel.loadCategories
import app.mine.viewmodel.loadWallet
import app.mvvm.base.BaseBindingFragment
import app.ui.adapter.StateCountAdapter
import app.ui.adapter.TextItemAdapter
import app.wallet.databinding.WalletHomeBinding
import app.wallet.ui.list.ItemClickListener
import app.wallet.ui.list.PayResultListener
import app.wallet.ui.list.WalletItem
import app.wallet.ui.list.WalletItemHolder
import app.wallet.ui.list.updateBadges
import app.weather.view.tip
import cn.siandroidlu.gdctsoptic.yj.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.drakeet.multitype.MultiTypeAdapter
import com.mc.cpyr.wxsdk.WXManager
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@Route(path = "/wallet/fm/home")
class WalletFragment : BaseBindingFragment<WalletHomeBinding, ListViewModel>() {

    val adapter = MultiTypeAdapter()
    val historyAdapter = MultiTypeAdapter()
    var selectedItem: WalletItem? = null

    override fun getLayoutId(): Int = R.layout.wallet_home

    override fun getViewModel(): ListViewModel =
        ViewModelProvider(this, ViewModelFactory()).get(ListViewModel::class.java)

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = WalletHomeBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initView() {
        mBinding.payItemsContainer.layoutManager = GridLayoutManager(requireContext(), 3)
        adapter.register(WalletItem::class.java, StateCountAdapter().apply { itemClickListener = ItemClickListener(WalletItemHolder(this@WalletFragment)) })
        mBinding.payItemsContainer.adapter = adapter
        historyAdapter.register(WithdrawRecord::class.java, TextItemAdapter())
        mBinding.historyList.layoutManager = LinearLayoutManager(requireContext())
        mBinding.historyList.adapter = historyAdapter
        mBinding.withdrawButton.setOnClickListener { withdraw() }
    }

    override fun initData() {
        mModel.resultState.observe(viewLifecycleOwner) { result ->
            val wallet = result.data
            if (wallet == null) {
                requireContext().tip(result.message.toString())
                return@observe
            }
            mBinding.balanceText.text = wallet.redDesc
            selectedItem = null
            adapter.items = wallet.amountList.orEmpty().map { WalletItem(it, false) }
            adapter.notifyDataSetChanged()
            viewLifecycleOwner.lifecycleScope.launch { updateBadges() }
        }
        mModel.categoryState.observe(viewLifecycleOwner) {
            historyAdapter.items = it
            historyAdapter.notifyDataSetChanged()
        }
        reload()
    }

    fun reload() {
        lifecycleScope.launch {
            // log in as the mine page does (guest login, or the stored user) before the wallet is read
            mModel.repository.fetchUser().collect()
            mModel.loadWallet()
            mModel.loadCategories()
        }
    }

    fun withdraw() {
        val item = selectedItem
        if (item == null) {
            requireContext().tip(getString(R.string.wallet_pick_plan))
            return
        }
        if (mModel.repository.dataSource.loadConfig()?.openId.isNullOrEmpty()) {
            WXManager(requireContext(), viewLifecycleOwner).login(PayResultListener(this))
            return
        }
        lifecycleScope.launch {
            mModel.repository.withdraw("", "", item.bill.amount).collect { result ->
                val message = result.data?.withdrawMessage ?: result.message.toString()
                requireContext().tip(if (message.isEmpty()) getString(R.string.wallet_withdraw_done) else message)
                reload()
            }
        }
    }
}
