/*
 * Shows a popup scene from the activity-scoped PopupSceneViewModel and reports its outcome through
 * resultCallback. On first visibility it fails at once if the scene is not a ContentFragment.
 * Otherwise it fills in the texts and app details and places a finger view over the action button
 * once the button is laid out, either immediately or through LayoutChangeListener.
 * ActionClickListener later reports success. The callback is cleared each time it is called, so
 * each path can call it only once.
 */
package app.fingerprint.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BindingFragment
import app.ad.handler.PopupSceneViewModel
import app.ui.highlight.ContentFragment
import app.core.main.feature.view.databinding.FragmentFingerGuideBinding
import app.media.model.AdCallback
import support.text.StringDecoder as Base64Codec
import com.tz.gg.zz.utils.FingerHelper
import support.text.StringDecoder as oo000oO

class FingerprintFragment : BindingFragment<FragmentFingerGuideBinding>() {

    /**
     * Scoped to the activity, so the scene comes from whoever stored it there; requireActivity
     * throws if this is first read before the fragment is attached.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(requireActivity()).get(PopupSceneViewModel::class.java)
    }

    fun getViewModel() = viewModelLazy.value

    val fingerHelperLazy = lazy {
        FingerHelper(
            oo000oO.oo00oo0o(byteArrayOf(), 118), oo000oO.oo00oo0o(byteArrayOf(), 71), true, this
        )
    }

    var fingerView: View? = null

    // 定义一个回调属性
    var resultCallback: AdCallback<Fragment, Boolean>? = null

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentFingerGuideBinding {
        return FragmentFingerGuideBinding.inflate(inflater, container, false)
    }

    companion object {
        private val TAG = Base64Codec.decode(byteArrayOf(), 95)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading value here creates the helper even if showFinger never ran, and fingerView is
        // then still null.
        fingerHelperLazy.value.removeFinger(fingerView)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // 处理view
        val recordLog = getViewModel().getScene()
        if (recordLog !is ContentFragment) {
            resultCallback?.onResult(this, false)
            resultCallback = null
        } else {
            getBinding().tvTitle.text = getViewModel().getScene().getTexts().title
            getBinding().tvContent.text = getViewModel().getScene().getTexts().content
            getBinding().btnAction.text = getViewModel().getScene().getTexts().buttonText
            val pack = recordLog.appRef.get()
            if (null != pack) {
                getBinding().ivIcon.setImageDrawable(pack.icon)
                getBinding().tvCategory.text = pack.category
            }

            val actionButton = getBinding().btnAction
            // A button that is laid out and has no pending layout has its final position, so the
            // finger can be placed now; otherwise the next layout pass does it.
            if (actionButton.isLaidOut && !actionButton.isLayoutRequested) {
                if (isVisible) {
                    // viewBind完成后且View可见时
                    fingerView = fingerHelperLazy.value.showFinger(
                        getBinding().layoutRoot,
                        getBinding().btnAction,
                        bottomHeight = 130f
                    )
                }
            } else {
                actionButton.addOnLayoutChangeListener(LayoutChangeListener(this))
            }
        }

        // Set on both branches; after a failed scene check the callback is already null, so a tap
        // only reports the event.
        getBinding().btnAction.setOnClickListener(ActionClickListener(this))
    }
}
