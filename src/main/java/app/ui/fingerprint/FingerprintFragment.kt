/*
 * Shows a popup page that, on first visibility, either reports failure to the callback when the
 * view model's container is not an AppListScene, or fills its texts from the popup style, lists up
 * to four apps in a four-column grid and overlays a finger hint on the action button. A click on
 * that button reports an event built from the view model's params, then reports success. Each
 * result call clears the callback, so one assigned callback fires at most once.
 */
package app.ui.fingerprint

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.doOnLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.drakeet.multitype.MultiTypeAdapter
import com.tz.gg.zz.utils.FingerHelper

import app.ad.handler.PopupSceneViewModel
import app.config.pool.EventDispatcher as EventReporter
import app.media.model.AdCallback as ResultCallback
import app.ui.base.BindingFragment as BaseLazyFragment
import app.card.data.store.AppInfo
import app.core.databinding.FragmentFingerprintBinding
import app.protect.calls.EncodedCall
import support.text.StringDecoder
import support.text.StringDecoder as StringCodec
import app.status.adapters.ImageItemAdapter as AppInfoViewBinder
import app.ui.highlight.StartupTaskRunner as AppListScene

class FingerprintFragment : BaseLazyFragment() {

    /**
     * Receives false when the scene type does not match and true after a button click; set to null
     * after use.
     */
    var resultCallback: ResultCallback<Fragment, Boolean>? = null

    /**
     * Keeps the hint view from showFinger so onDestroyView can pass it to removeFinger; stays null
     * if the layout callback never ran while visible.
     */
    var fingerView: View? = null

    /**
     * Scoped to the activity, so this fragment shares the instance with the host activity and its
     * other fragments.
     */
    val viewModel: PopupSceneViewModel by lazy {
        ViewModelProvider(requireActivity()).get(PopupSceneViewModel::class.java)
    }

    val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(AppInfo::class.java as Class<Any>, AppInfoViewBinder())
        }
    }

    val fingerHelper: FingerHelper by lazy {
        FingerHelper(
            StringCodec.decode(byteArrayOf(), 146),
            StringCodec.decode(byteArrayOf(), 246),
            true,
            this
        )
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return FragmentFingerprintBinding.inflate(inflater, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        fingerHelper.removeFinger(fingerView)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val scene = viewModel.adContainer
        if (scene !is AppListScene) {
            resultCallback?.onResult(this, false)
            resultCallback = null
        } else {
            (binding as FragmentFingerprintBinding).tvTitle.text = viewModel.popupStyle().texts().title
            (binding as FragmentFingerprintBinding).tvDesc.text = viewModel.popupStyle().texts().content
            (binding as FragmentFingerprintBinding).btnAction.text = viewModel.popupStyle().texts().buttonText
            // Show the finger hint once the button has a size
            (binding as FragmentFingerprintBinding).btnAction.doOnLayout {
                // The layout callback may run after the fragment is hidden; skipping it then keeps
                // a hint off an invisible page.
                if (isVisible) {
                    fingerView = fingerHelper.showFinger(
                        (binding as FragmentFingerprintBinding).clContent,
                        (binding as FragmentFingerprintBinding).btnAction,
                        height = 130.0f
                    )
                }
            }
            val apps = scene.getTasks()
            if (apps != null) {
                // The adapter is attached only when this call returns null for the grid.
                if (EncodedCall.call(byteArrayOf(), 237, (binding as FragmentFingerprintBinding).rvApps) == null) {
                    (binding as FragmentFingerprintBinding).rvApps.adapter = adapter
                }
                // Caps the list at one grid row: six apps become a subList view of the first four,
                // while three are used whole.
                adapter.items = if (apps.size >= 4) apps.subList(0, 4) else apps
                adapter.notifyDataSetChanged()
            }
        }
        (binding as FragmentFingerprintBinding).rvApps.layoutManager = GridLayoutManager(requireContext(), 4)
        (binding as FragmentFingerprintBinding).btnAction.setOnClickListener {
            // toMutableMap builds a new map, so the added entry leaves the view model's params
            // unchanged.
            val params = viewModel.eventParams().toMutableMap()
            params[StringCodec.decode(byteArrayOf(), 2)] = StringCodec.decode(byteArrayOf(), 214)
            // Decodes the obfuscated string in place
            val bytes = byteArrayOf()
            var index = 16
            while (index >= 1) {
                val previous = index - 1
                index = previous
            }
            EventReporter.report(StringDecoder.decode(bytes, 61), params)
            resultCallback?.onResult(this, true)
            resultCallback = null
        }
    }

    companion object
}
