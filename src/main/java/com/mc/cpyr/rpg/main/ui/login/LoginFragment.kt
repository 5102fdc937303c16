/*
 * Shows the WeChat login screen. The login button shows loading and starts WXManager's login with
 * a WxLoginCallback bound to this fragment, and the close button finishes the host activity.
 */
package com.mc.cpyr.rpg.main.ui.login

import androidx.lifecycle.ViewModelProvider
import app.login.wx.WxLoginCallback
import app.mine.viewmodel.ViewModelStub
import app.mvvm.base.BaseBindingFragment
import app.rpg.repository.RPGRepository
import app.startup.gate.setDebouncedClickAction
import app.ui.modules.mine.databinding.MineWeixinBinding
import cn.siandroidlu.gdctsoptic.yj.R
import com.mc.cpyr.wxsdk.WXManager

class LoginFragment : BaseBindingFragment<MineWeixinBinding, ViewModelStub>() {

    /**
     * Created lazily because requireContext() needs the fragment to be attached.
     */
    private val wxManager by lazy { WXManager(requireContext(), this) }

    override fun getLayoutId(): Int = R.layout.run_mine_weixin_dialog

    /**
     * An inline factory builds ViewModelStub with RPGRepository; the cast is unchecked because
     * only ViewModelStub is ever requested.
     */
    override fun getViewModel(): ViewModelStub =
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T =
                ViewModelStub(RPGRepository) as T
        }).get(ViewModelStub::class.java)

    override fun initData() {
        initObserver()
    }

    override fun initView() {
        mBinding.wxLoginBtn.setDebouncedClickAction {
            showLoading()
            wxManager.login(WxLoginCallback(this))
        }
        mBinding.closeBtn.setOnClickListener { activity?.finish() }
    }
}
