package com.mc.cpyr.running.module_purse.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.cache.store.keys.CacheKey
import app.purse.item.click.PurseGridAdapter
import app.purse.item.click.PurseListAdapter
import app.purse.balance.model.ViewModelInitializer
import app.purse.ui.listener.BalanceObserver
import app.purse.ui.listener.RefreshClickListener
import app.purse.ui.listener.ReloadClickListener
import app.purse.ui.listener.WithdrawClickListener
import app.ui.base.RouteTarget
import app.ui.container.databinding.ContainerBinding
import app.ui.container.databinding.PurseLayoutBindingImpl
import app.ui.container.databinding.ScrollContainerBindingImpl
import cn.siandroidlu.gdctsoptic.yj.R
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/vestB1/fm/home")
class PurseFragment : RouteTarget() {

    lateinit var containerBinding: ContainerBinding

    val viewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(PurseViewModel::class.java)
    }

    val refreshKey = "balance"

    override fun getLayoutRes(): Int = R.layout.g9l

    override fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        val root = super.onCreateRootView(inflater, container)
        val purse = root.requireViewById<View>(R.id.purse_layout)
        val includeTag = purse.tag
        PurseLayoutBindingImpl(null, purse)
        purse.tag = includeTag
        containerBinding = ScrollContainerBindingImpl(null, root)
        return root
    }

    override fun initLayout() {
        containerBinding.innerBinding.withdrawText.setOnClickListener(WithdrawClickListener(this))
        containerBinding.innerBinding.coinNumText.setOnClickListener(RefreshClickListener(this))
        containerBinding.innerBinding.cashText.setOnClickListener(ReloadClickListener(this))
        containerBinding.innerBinding.gridView.layoutManager = GridLayoutManager(requireContext(), 3)
        containerBinding.innerBinding.gridView.adapter = PurseGridAdapter().apply {
            setList(purseItems(R.array.purse_grid_titles, R.array.purse_grid_hints, R.array.purse_grid_icons))
        }
        containerBinding.innerBinding.listView.layoutManager = LinearLayoutManager(requireContext())
        containerBinding.innerBinding.listView.adapter = PurseListAdapter().apply {
            setList(purseItems(R.array.purse_list_titles, R.array.purse_list_hints, R.array.purse_list_icons))
        }
        viewModel.balance.observe(viewLifecycleOwner, BalanceObserver(this))
        ViewModelInitializer().stepsSubject.observe(viewLifecycleOwner, Observer {
            containerBinding.innerBinding.hintText.text = it.toString()
        })
    }

    private fun purseItems(titlesRes: Int, hintsRes: Int, iconsRes: Int): List<CacheKey> {
        val titles = resources.getStringArray(titlesRes)
        val hints = resources.getStringArray(hintsRes)
        val icons = resources.obtainTypedArray(iconsRes)
        val items = titles.indices.map { CacheKey(titles[it], hints[it], icons.getResourceId(it, 0)) }
        icons.recycle()
        return items
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh(refreshKey, true)
    }
}
