/*
 * Shows a popup animation screen backed by a PopupSceneViewModel shared at activity scope, so it
 * reads the same popup state as the hosting activity. When the fragment first becomes visible, it
 * casts its binding back to AnimationBinding, starts the asset animation and fills the title and
 * subtitle from the view model's ad container. EventDispatcher broadcasts mark the start and end
 * of the view's visible life, once on first visibility and once on view destruction, and each
 * carries the popup info as a map.
 */
package app.fragment.removal

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import app.media.model.AdCallback as KeyValueCache
import app.ui.base.BindingFragment
import app.config.pool.EventDispatcher
import app.ui.databinding3.AnimationBinding
import app.ad.handler.PopupSceneViewModel

import androidx.lifecycle.ViewModelProvider

class AnimationFragment : BindingFragment() {

    companion object

    var visibilityMap: KeyValueCache<Fragment, Boolean>? = null

    /**
     * The getter is lazy so requireActivity runs only on first access, which must come after
     * attachment or it throws.
     */
    val viewModel: PopupSceneViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupSceneViewModel::class.java)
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
        support.text.StringDecoder.decode(bs, 170)
        EventDispatcher.broadcastEvent(String(bs, Charsets.UTF_8), (viewModel.popupInfo).toMap())
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val bs = byteArrayOf()
        for (i in 26 downTo 1) {
            support.text.StringDecoder.decode(bs, 82)
        }
        support.text.StringDecoder.decode(bs, 82)
        EventDispatcher.broadcastEvent(String(bs, Charsets.UTF_8), (viewModel.popupInfo).toMap())
        viewScope.launch {
            delay(2000)
        }
        (binding as AnimationBinding).run {
            animationView.run {
                setImageAssetsFolder(support.text.StringDecoder.oo00oo0o(byteArrayOf(), 173))
                setAnimation(support.text.StringDecoder.decode(byteArrayOf(), 16))
                playAnimation()
            }
            val ad = viewModel.adContainer
            val card = ad.scope
            titleText.setText(card.header)
            subtitleText.setText(card.footer)
        }
    }
}
