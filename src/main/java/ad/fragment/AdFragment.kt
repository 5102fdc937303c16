package ad.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.media.model.Callback
import ad.loader.impl.AdLoader as AdDelegate
import app.ui.host.view.HostFactory
import app.ui.holder.ImageHolder
import app.ui.base.BindingFragment
import app.base.common.ui.component.fragment.DialogHost
import app.flow.core.ui.view.databinding.EduBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * Fragment that shows an ad inside its container, forwards every ad status to
 * the given callback and closes its host on some of those statuses or when the
 * close view is clicked.
 */
class AdFragment : BindingFragment() {

    var mPlacementId: String = ""
    var mStatusCallback: Callback<AdStatus> = Callback { }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding? {
        val binding = EduBinding.inflate(inflater, container, false)
        binding.close.setOnClickListener(CloseClickListener(this))
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdDelegate.getInstance().show(
            arguments?.getString(ARG_PLACEMENT_ID) ?: mPlacementId, HostFactory.forGroup((binding as EduBinding).adContainer),
            getViewLifecycleOwner(), ImageHolder()
        ) { adState ->
            mStatusCallback.accept(adState!!.status)
            // These status ordinals close the host.
            when (adState.status.ordinal) {
                4 -> idmSubmitDownload(this@AdFragment)
                6, 7 -> {
                    idmSubmitDownload(this@AdFragment)
                }
                else -> Unit
            }
        }
    }

    companion object FACTORY {
        /** The placement id kept in the arguments, so that a fragment the system recreates shows the same ad. */
        private const val ARG_PLACEMENT_ID = "placement_id"

        init {
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            support.text.StringDecoder.decode(bytes, 29)
        }

        fun newInstance(placementId: String, statusCallback: Callback<AdStatus>): AdFragment {
            val args = Bundle()
            args.putString(ARG_PLACEMENT_ID, placementId)
            val fragment = AdFragment()
            fragment.setArguments(args)
            fragment.mPlacementId = placementId
            fragment.mStatusCallback = statusCallback
            return fragment
        }

        fun idmSubmitDownload(fragment: AdFragment) {
            val dialog = fragment.getActivity() as? DialogHost
            dialog?.close()
            if (dialog == null) {
                val activity = fragment.getActivity()
                activity?.finish()
            }
        }
    }
}
