/*
 * Shows a welcome confirmation dialog that the user cannot cancel. createBinding inflates the
 * layout and wires the two buttons. Confirm reports an event, sets RESULT_OK, stores the current
 * time through WelcomeStore, records that same time with StatsTracker, resets RouterDelegate and
 * dismisses. Cancel reports an event, sets -2 and dismisses. Once the activity is created, the
 * view model rewrites the message text and the text is made link-clickable.
 */
package app.ui.welcome.confirm

import android.app.Activity
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.core.lib.common.ad.rule.AdRuleSet
import app.base.ui.BaseDialogFragment
import app.core.lib.common.stats.tracker.StatsTracker
import app.config.pool.EventDispatcher
import app.routing.core.RouterDelegate
import app.text.codec.Base64Codec
import app.media.prefs.ConsentPreferences as WelcomeStore
import app.ui.welcome.databinding.WelcomeConfirmBinding
import kotlin.math.roundToInt
import support.text.StringDecoder as oo000oO

/**
 * Welcome page confirmation dialog
 */
class WelcomeConfirmDialog : BaseDialogFragment() {
    
    lateinit var binding: WelcomeConfirmBinding
    /**
     * Scoped to the host activity, so other fragments of that activity get the same instance. It
     * is built lazily on first use in onActivityCreated.
     */
    private val viewModel: WelcomeConfirmViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(WelcomeConfirmViewModel::class.java)
    }
    
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = WelcomeConfirmBinding.inflate(inflater, container, false)
        
        binding.btnConfirm.setOnClickListener {
            EventDispatcher.trackEvent(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 165))
            setResult(Activity.RESULT_OK)
            // The time is read once so the stored confirmation time and the recorded stat carry
            // the same value.
            val currentTimeMillis = System.currentTimeMillis()
            WelcomeStore.getInstance().setConfirmedAt(currentTimeMillis)
            StatsTracker.record(oo000oO.oo00oo0o(byteArrayOf(), 68), currentTimeMillis)
            RouterDelegate.reset()
            // Allowing state loss lets the dismissal go ahead even after the host has saved its
            // state.
            dismissAllowingStateLoss()
        }
        
        binding.btnCancel.setOnClickListener {
            EventDispatcher.trackEvent(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 52))
            setResult(-2)
            dismissAllowingStateLoss()
        }
        
        return binding
    }
    
    override fun onActivityCreated(savedInstanceState: android.os.Bundle?) {
        super.onActivityCreated(savedInstanceState)
        
        // Format message with clickable links
        binding.tvMessage.text = viewModel.formatMessage(binding.tvMessage.text)
        // Without LinkMovementMethod, link spans in the text would show but not respond to taps.
        binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
        
        EventDispatcher.trackEvent(oo000oO.oo00oo0o(byteArrayOf(), 152))
    }
    
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps do not dismiss the dialog, so the user leaves it through
        // the buttons.
        isCancelable = false
    }
    
    override fun getDialogWidth(): Int {
        // The width is 80% of the screen, rounded, so a 1080 px screen gives 864.
        return (AdRuleSet.screenWidth() * 0.8f).roundToInt()
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
