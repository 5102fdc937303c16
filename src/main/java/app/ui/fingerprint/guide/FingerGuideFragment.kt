/*
 * Shows a popup guide screen whose title, icon, description and button labels come from the
 * activity-scoped PopupSceneViewModel, with a finger pointer drawn over the skip button. All
 * content is bound in onFirstVisible, which also wires the skip and confirm listeners; those
 * listeners read callback, viewModel, fingerHelper and fingerView back from this fragment. The
 * finger is shown at once if the skip button is already laid out, otherwise a layout listener
 * shows it later, and onDestroyView removes it.
 */
package app.ui.fingerprint.guide

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BindingFragment
import app.battery.BatteryMonitor
import app.media.model.SceneProgressCallback
import support.text.StringDecoder as TextDecoder
import support.text.StringDecoder as TextJoiner
import app.ad.handler.PopupSceneViewModel
import app.ui.databinding3.FingerGuideBinding
import com.tz.gg.zz.utils.FingerHelper
import support.text.StringDecoder

class FingerGuideFragment : BindingFragment<FingerGuideBinding>() {

    companion object {
        /**
         * The callback is only stored here; each listener reports to it once and then clears it.
         */
        fun newInstance(callback: SceneProgressCallback<Fragment, Boolean, Int>) = FingerGuideFragment().apply {
            this.callback = callback
        }
    }

    var fingerView: View? = null
    var callback: SceneProgressCallback<Fragment, Boolean, Int>? = null
    val viewModel by lazy {
        // Scoped to the activity, so this fragment shares one view model instance with the rest of
        // that activity.
        ViewModelProvider(requireActivity()).get(PopupSceneViewModel::class.java)
    }
    /**
     * Unlike viewModel this holds the Lazy itself, so callers go through value and the helper is
     * built on first access.
     */
    val fingerHelper = lazy {
        FingerHelper(StringDecoder.decode(byteArrayOf(), 17), TextDecoder.decode(byteArrayOf(), 34), true, this)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        FingerGuideBinding.inflate(inflater, parent, false)

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading value here builds the helper even if no finger was ever shown, and fingerView
        // may still be null.
        fingerHelper.value.removeFinger(fingerView)
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        val type = viewModel.adContainer.scope.index
        val title = viewModel.popupStyle().texts().title
        // Appends the battery level and colours only that suffix, e.g. title "Battery " and level
        // 20 give "Battery 20%" with the span over indices 8 to 11.
        if (type == 17) {
            val batteryLevel = BatteryMonitor.state.level
            val content = "$title$batteryLevel%"
            val ss = SpannableString(content)
            ss.setSpan(
                ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), 65))),
                title.length,
                content.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.titleView.text = ss
        } else if (type == 23) {
            val part1 = StringDecoder.decode(byteArrayOf(), 116)
            // part2 is built starting from title, so the second span below assumes the title sits
            // right after part1.
            val part2 = TextJoiner.appendDecoded(byteArrayOf(), 15, StringBuilder().append(title))
            val ss = SpannableString(TextJoiner.concat(part1, part2))
            ss.setSpan(
                ForegroundColorSpan(Color.parseColor(TextDecoder.decode(byteArrayOf(), 79))),
                1,
                3,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            // Starts at the end of part1 and covers title.length + 1 characters, e.g. a
            // 5-character part1 and 4-character title give 5 to 10.
            ss.setSpan(
                ForegroundColorSpan(Color.parseColor(StringDecoder.decode(byteArrayOf(), 150))),
                part1.length,
                part1.length + title.length + 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            binding.titleView.text = ss
        } else {
            binding.titleView.text = title
        }

        binding.iconView.setImageResource(viewModel.adContainer.iconRes)
        binding.descView.text = viewModel.popupStyle().texts().content
        binding.skipButton.text = viewModel.popupStyle().texts().buttonText
        val btnName = viewModel.adContainer.scope.header
        // A null or empty header hides the confirm button completely.
        if (TextUtils.isEmpty(btnName)) {
            binding.confirmButton.visibility = View.GONE
        } else {
            binding.confirmButton.visibility = View.VISIBLE
            binding.confirmButton.text = btnName
        }

        // showFinger needs the skip button's final position, so an unmeasured button defers to
        // FingerLayoutListener.
        if (binding.skipButton.isLaidOut && !binding.skipButton.isLayoutRequested) {
            if (isVisible) {
                fingerView = fingerHelper.value.showFinger(
                    binding.rootLayout,
                    binding.skipButton,
                    height = 130f
                )
            }
        } else {
            binding.skipButton.addOnLayoutChangeListener(FingerLayoutListener(this))
        }
        binding.skipButton.setOnClickListener(FingerGuideSkipListener(this))
        binding.confirmButton.setOnClickListener(FingerGuideConfirmListener(this))
    }


}
