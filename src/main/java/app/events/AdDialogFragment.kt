/*
 * Shows a cached ad in a transparent dialog whose height wraps its content, and closes the dialog
 * when the ad can't be shown or has finished. When the view is created it checks the ad cache for
 * its slot. If an ad is cached, it passes the container, this fragment and a view holder to
 * AdDialogLauncher and reacts to the status callbacks. If not, it dismisses at once. The close
 * button reports an exit and then dismisses.
 */
package app.events

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.text.StringDecoder
import app.config.pool.EventDispatcher
import app.base.ui.BaseDialogFragment
import app.events.view.DialogViewHolder
import app.startup.gate.setDebouncedClickAction
import app.storage.prefs.AppContextProvider
import app.ui.drawable.FragmentAdBinding
import ad.loader.impl.AdLoader
import app.text.codec.Base64Codec

class AdDialogFragment : BaseDialogFragment() {
    /**
     * One slot key is shared by the cache check, the launch and the readiness query.
     */
    private val slotKey: String = StringDecoder.decode(byteArrayOf(), 47)
    private lateinit var binding: FragmentAdBinding

    override fun getWindowHeight(): Int {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the window height follows the content.
        return -2
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // The typed binding is kept so onViewCreated can reach adContainer and closeButton.
        binding = FragmentAdBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getWindowBackground(): Drawable {
        return ColorDrawable(Color.TRANSPARENT)
    }

    override fun onDestroyView() {
        // The width is reset to match parent before the base class tears the view down.
        setDialogWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (AdLoader.getInstance().isAdCached(slotKey)) {
            AdDialogLauncher.launch(
                slotKey,
                binding.adContainer,
                this,
                DialogViewHolder()
            ) { status ->
                Log.d(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 210), StringDecoder.decode(byteArrayOf(), 189) + status)
                // Only three statuses act: leaving the app dispatches an event and reports a
                // pause, opening reports a resume, and a closed video ends the dialog.
                when (status) {
                    AdStatus.OnAdLeftApplication -> {
                        EventDispatcher.dispatch(
                            Base64Codec.decodeBase64Decrypt(
                                byteArrayOf(),
                                79
                            )
                        )
                        AppContextProvider.reportPause()
                    }

                    AdStatus.OnAdOpened -> AppContextProvider.reportResume()
                    AdStatus.OnVideoClosed -> dismissAllowingStateLoss()
                    else -> {}
                }
            }
        } else {
            AdLoader.getInstance().isPlacementReady(slotKey)
            // With no cached ad, the dialog closes right after the readiness query.
            dismissAllowingStateLoss()
        }
        // Closing by hand reports an exit first. dismissAllowingStateLoss lets the dismissal go
        // ahead even after the state has been saved.
        binding.closeButton.setDebouncedClickAction {
            AppContextProvider.reportExit()
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private val TAG = StringDecoder.decode(byteArrayOf(), 86)
    }
}
