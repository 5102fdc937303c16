/*
 * Builds an intro screen on a status-bar binding. It plays a Lottie composition and shows a
 * ButtonPresenter popup once the icon view has been laid out. It also binds and starts the
 * activity-scoped ClockViewModel, observes battery state, runs a shimmer on the text while the
 * view is started, and adds a child screen from NavigationRouter. Text literals are stored as byte
 * arrays and turned into strings at runtime by decodeChained or StringDecoder.
 */
package app.ui.animation.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.base.ui.BindingFragment
import app.battery.BatteryMonitor
import com.romainpiel.shimmer.Shimmer as AnimationHolder
import app.spec.LottieAnimObservable
import app.spec.LottieAnim as LottieAnimSpec
import app.nav.screens.NavigationRouter
import support.text.StringDecoder
import app.async.tasks.ApiConfig as ConfigKeys
import app.ui.animation.intro.widget.ButtonPresenter
import app.ui.databinding3.StatusBarBinding
import app.widget.clock.ClockViewModel
import cn.siandroidlu.gdctsoptic.yj.R
import kotlinx.coroutines.launch

class AnimationFragment : BindingFragment<StatusBarBinding>() {
    /**
     * Scoped to the activity, so other fragments in the same activity get this same ClockViewModel
     * instance. It is created lazily on first access.
     */
    private val viewModel by lazy {
        ViewModelProvider(requireActivity()).get(ClockViewModel::class.java)
    }

    override fun initLayout() {
        // The subscription is bound until destroy, and every emitted composition replaces the one
        // on animationView.
        LottieAnimObservable(LottieAnimSpec(decodeChained(byteArrayOf(125, 102, 105, 102, 105,106,78,-88,-78,-5,-5,-42,11,-126,-101,-47,57,-94,-44,-27), 19, 124), "")).compose(bindUntilDestroy())
            .subscribe {
                binding.animationView.setComposition(it)
            }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = StatusBarBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val imageView = binding.iconView
        // Posting delays the popup until the icon is attached and laid out. The null and context
        // checks skip it if the fragment has been detached by then.
        imageView.post(object : Runnable {
            override fun run() {
                val imageView1: ImageView? = imageView
                if (imageView1 != null) {
                    val fragment = this@AnimationFragment
                    if (fragment.context != null) {
                        val buttonPresenter = ButtonPresenter()
                        buttonPresenter.apply {
                            isCancelable = false
                            context = fragment.requireContext()
                            title = null
                            layoutRes = R.layout.a85
                            dismissOnClick = true
                            clickListener = DialogButtonBinder(fragment)
                            arrowListener = PopupDismissListener(imageView1)
                        }.show()
                        // The click listener gets the same presenter instance that was just shown.
                        imageView1.setOnClickListener(ActionClickListener(buttonPresenter, imageView1))
                    }
                }
            }
        })
        // The binding receives the view model before start() runs, so the layout sees every state
        // it publishes.
        binding.setStatus(viewModel)
        scope.launch {
            viewModel.start()
        }
        ConfigKeys.getPrimaryConfigCopy().log(decodeChained(byteArrayOf(5,90,5,15,91,99,-86,-119,-106,-70,-75,-101,-123,-22,-50,-52,-85,-14,-95,123,-98,-96,-38,78,23,24,-15,25,96), 26, 34))
        // Tied to viewLifecycleOwner, so battery updates stop when the view is destroyed rather
        // than the fragment.
        BatteryMonitor.stateFlow.observe(viewLifecycleOwner, ProgressObserver(this))

        val animationHolder = AnimationHolder()
        animationHolder.setDuration(2800L)
        // The shimmer restarts on every onStart of the view lifecycle and is cancelled only on its
        // onDestroy.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                animationHolder.start(binding.shimmerText)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                animationHolder.cancel()
            }
        })
        // If createScreen returns null, no child fragment is added.
        NavigationRouter.getInstance().createScreen(0, StringDecoder.decode(byteArrayOf(54,63,10,120,-21,-83,-100,-35,-33,-67,-63,-14,107,19,-88,95,6,110,108,73,-42,-115,-86,-18), 133))?.let { fragment ->
            childFragmentManager.beginTransaction().apply {
                add(com.qq.e.R.id.container, fragment, StringDecoder.decode(byteArrayOf(-8,-79,-108,-49,-47,45,41,66,-125,101,-104,94,111,111,7,14,96,13,-97,95), 167))
                commit()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.shimmerText.setText(StringDecoder.decode(byteArrayOf(5,108,-54,-75,-92,-68,-43,7,-79,-62,37,-4,82,97,45,68,-38,-117,-37,-87,42,8,69,116,-91), 147))
    }

    companion object {
        fun newInstance() = AnimationFragment()

        /**
         * Decoded once when the companion object initializes. The array literal is new each time,
         * so the in-place decoding does not affect other code.
         */
        val TAG = byteArrayOf(-102,-71,-13,-77,-105,-114,-17,25,46,-50,1,77,-84,2,27,-45,85,-85,127,-21,-90,1,3,-55).let { decodeChained(it, it.size - 1, 85) }
    }
}

// Undoes the chained XOR over neighbouring bytes (from lastIndex down to 1), applies the key to the
// first byte and reads the result as UTF-8.
private fun decodeChained(bytes: ByteArray, lastIndex: Int, key: Int): String {
    // Iterating downward XORs each byte with its still-encoded predecessor. For example, with
    // [1,3,5] and lastIndex 2: 5 xor 3 gives 6, then 3 xor 1 gives 2, leaving [1,2,6] before the
    // key is applied. The caller's array is modified in place.
    for (i in lastIndex downTo 1) {
        bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
    }
    bytes[0] = (bytes[0].toInt() xor key).toByte()
    return String(bytes, Charsets.UTF_8)
}
