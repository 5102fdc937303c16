package com.mc.cpyr.running.module_purse.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.purse.balance.model.ViewModelInitializer
import app.purse.ui.listener.BalanceObserver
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
        viewModel.balance.observe(viewLifecycleOwner, BalanceObserver(this))
        ViewModelInitializer().stepsSubject.observe(viewLifecycleOwner, Observer {
            containerBinding.innerBinding.hintText.text = it.toString()
        })
    }

    override fun onResume() {
        super.onResume()
        viewModel.refresh(refreshKey, false)
    }
}
