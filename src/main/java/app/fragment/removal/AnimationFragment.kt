package app.fragment.removal

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.common.data.cache.KeyValueCache
import app.core.ui.fragment.base.binding.BindingFragment
import app.config.pool.EventDispatcher
import app.ui.databinding3.AnimationBinding
import app.ad.handler.PopupSceneViewModel

import oooO00O0.oOOo0oO0.o00OOO00

class AnimationFragment : BindingFragment() {

    companion object

    lateinit var visibilityMap: KeyValueCache<Fragment, Boolean>

    val viewModel: PopupSceneViewModel by lazy {
        o00OOO00(requireActivity()).oO0OOo0(PopupSceneViewModel::class.java)
    }

    public override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return AnimationBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val bs = byteArrayOf()
        for (i in bs.size - 1 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (170 xor bs[0].toInt()).toByte()
        EventDispatcher.broadcastEvent(String(bs, oo00O0OO.oO000O00.oO0OOo0.oO0OOo0), (viewModel.popupInfo).toMap())
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val bs = byteArrayOf()
        for (i in 26 downTo 1) {
            bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
        }
        bs[0] = (82 xor bs[0].toInt()).toByte()
        EventDispatcher.broadcastEvent(String(bs, oo00O0OO.oO000O00.oO0OOo0.oO0OOo0), (viewModel.popupInfo).toMap())
        viewScope.launch {
            delay(2000)
        }
        (binding as AnimationBinding).run {
            animationView.run {
                setImageAssetsFolder(oooO00O0.oOOO0O0O.oo000oO.oo00oo0o(byteArrayOf(), 173))
                setAnimation(o0o00O0.O00O0000.oo0oo0oo.oO0OOo0.oO0OOo0.oO0OOo0.oO0OOo0(byteArrayOf(), 16))
                O00O0000()
            }
            val ad = viewModel.adContainer
            val card = ad.card
            titleText.setText(card.header)
            subtitleText.setText(card.footer)
        }
    }
}
