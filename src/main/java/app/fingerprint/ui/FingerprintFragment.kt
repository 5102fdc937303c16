/*
 * Shows a popup whose icon and texts come from an activity-scoped PopupSceneViewModel, with a
 * finger hint pointing at the confirm button. The result reaches resultCallback in one of two
 * ways: a button tap through ButtonClickListener, or a coroutine after popupInfo.delaySeconds.
 * Both paths null the callback, so it fires at most once. The hint is placed at once or by
 * LayoutChangeListener after the button's layout, and it is removed in onDestroyView.
 */
package app.fingerprint.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ad.handler.PopupSceneViewModel
import app.base.ui.BindingFragment
import support.text.StringDecoder as Base64Codec
import app.media.model.AdCallback
import app.ui.databinding3.Emitter
import support.text.StringDecoder
import com.tz.gg.zz.utils.FingerHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FingerprintFragment : BindingFragment<Emitter>() {
    /**
     * Set by newInstance and nulled after the first result is delivered.
     */
    var resultCallback: AdCallback<Fragment, Boolean>? = null
    /**
     * Fetched from the activity's ViewModelProvider, so this fragment shares the instance with
     * anything else in that activity that asks for it.
     */
    val viewModel by lazy {
        (ViewModelProvider(requireActivity())[PopupSceneViewModel::class.java])
    }
    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): Emitter {
        return Emitter.inflate(inflater, container, false)
    }

    /**
     * Keeps the hint view so onDestroyView can remove it. It stays null if the hint was never
     * shown.
     */
    var fingerprintView: View? = null
    override fun onFirstVisible() {
        super.onFirstVisible()
        binding.ivIcon.setImageResource(viewModel.popupStyle().iconRes())
        binding.tvTitle.text = viewModel.popupStyle().texts().title
        binding.tvContent.text = viewModel.popupStyle().texts().content
        binding.btnConfirm.text = viewModel.popupStyle().texts().buttonText
        // Show the finger hint now if the button is already laid out, otherwise after its next layout.
        if (binding.btnConfirm.isLaidOut && binding.btnConfirm.isLayoutRequested.not()) {
            // When the fragment is not visible, no hint is shown and no later attempt is made on
            // this path.
            if (isVisible) {
                fingerprintView = fingerHelper.showFinger(
                    binding.clRoot, binding.btnConfirm, height = 130F
                )
            }

        } else {
            binding.btnConfirm.addOnLayoutChangeListener(LayoutChangeListener(this))
        }
        binding.btnConfirm.setOnClickListener(ButtonClickListener(this))
        viewScope.launch {
            // Converts seconds to milliseconds. For example, a delaySeconds of 3 waits 3000 ms
            // before reporting the same result a tap would.
            delay(viewModel.popupInfo.delaySeconds * 1000L)
            val status = viewModel.popupStyle().texts().result
            resultCallback?.onResult(this@FingerprintFragment, status)
            resultCallback = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Passes fingerprintView, which is null when no hint was shown.
        fingerHelper.removeFinger(fingerprintView)
    }

    val fingerHelper by lazy {
        return@lazy FingerHelper(
            Base64Codec.decode(byteArrayOf(), 137),
            StringDecoder.decode(byteArrayOf(), 119),
            true,
            this
        )

    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 228)
        }

        /**
         * Assigns the callback directly on the new instance rather than through fragment
         * arguments.
         */
        fun newInstance(callback: AdCallback<Fragment, Boolean>): FingerprintFragment {
            return FingerprintFragment().apply {
                resultCallback = callback
            }
        }
    }
}
