/*
 * Runs a Lottie animation through visibility, loading and playing phases, handing each phase's
 * animation and the caller's callback to the activity-scoped ScenesViewModel. initView builds the
 * hint text, observes ad loading and sets up the toolbar. subscribeVisibility picks between a
 * plain title and an ad container hosting ScenesFragment, depending on whether the count has a
 * value. setPlaying forwards the play state to finishCallback when one is set.
 */
package app.scenes.lottie.ui

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.media.model.Callback as AdStatusCallback
import app.media.model.SceneProgressCallback
import app.crash.log.FragmentLogger
import app.mvvm.base.LoadingViewModel
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ViewModelFactory as ScenesViewModelFactory
import scenes.list.ScenesFragment
import app.main.scenes.binding.SceneLottieBinding
import cn.siandroidlu.gdctsoptic.yj.R
import com.vellafen.sceneslib.ui.LottieFragment
import support.text.StringDecoder as oo000oO

class LottieAnimFragment : LottieFragment<SceneLottieBinding, LoadingViewModel>() {

    companion object {
        init {
            oo000oO.oo00oo0o(byteArrayOf(), 120)
        }

        fun newInstance() = LottieAnimFragment()
    }

    /**
     * Receives the value passed to setPlaying; while null, that value is dropped.
     */
    var finishCallback: AdStatusCallback<Boolean>? = null

    override fun getLayoutId(): Int {
        return R.layout.c49
    }

    private val binding: SceneLottieBinding
        get() = mBinding

    fun requireBinding(): SceneLottieBinding = mBinding

    /**
     * The cast throws a ClassCastException if mModel holds any LoadingViewModel other than a
     * ScenesViewModel.
     */
    private val model: ScenesViewModel
        get() = mModel as ScenesViewModel

    override fun getViewModel(): LoadingViewModel {
        // Scoped to the activity, so every fragment of that activity asking for ScenesViewModel
        // gets the same instance and the same LiveData.
        return ViewModelProvider(
            requireActivity(),
            ScenesViewModelFactory()
        )[ScenesViewModel::class.java]
    }

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        // color every key found in the text
        val holdStr = support.text.StringDecoder.decode(byteArrayOf(), 197)
        val names = arrayOf<String?>(oo000oO.oo00oo0o(byteArrayOf(), 26))
        // A parse failure falls back to 0, which turns off all coloring below; a color that parses
        // to 0 is skipped the same way.
        val color = runCatching { Color.parseColor(support.text.StringDecoder.decode(byteArrayOf(), 99)) }.getOrDefault(0)
        val spans = arrayOf(names[0])
        val spannableString = SpannableString(holdStr)
        if (color != 0) {
            for (tag in spans) {
                if (tag != null) {
                    // The search ignores case and colors only the first occurrence; a tag that is
                    // not found ends the loop, so tags after it stay uncolored.
                    val indexOf = holdStr.indexOf(tag, 0, false)
                    if (indexOf < 0) {
                        break
                    }
                    // The span covers indexOf up to indexOf + tag.length with the end excluded;
                    // for example, a tag of length 4 found at index 3 colors indices 3 to 6.
                    spannableString.setSpan(
                        ForegroundColorSpan(color), indexOf, indexOf + tag.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        binding.hintLayout.hintText.text = spannableString
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed, not
        // when the fragment is.
        model.adLoadedLiveData.observe(viewLifecycleOwner, LoadingObserver(this))
        binding.toolbarLayout.toolbarBackground.setBackgroundResource(android.R.color.transparent)
        binding.toolbarLayout.toolbar.title = model.getSceneInfo().title
        binding.toolbarLayout.toolbar.navigationIcon = null
    }

    override fun subscribeVisibility(callback: AdStatusCallback<Boolean>) {
        // No count value yet shows the title text; any value, even 0, shows the ad layout and
        // places a new ScenesFragment in R.id.ron.
        if (model.countLiveData.getValue() == null) {
            binding.titleText.visibility = View.VISIBLE
            binding.adLayout.visibility = View.GONE
            binding.titleText.text = "" + model.getSceneInfo().title
        } else {
            binding.titleText.visibility = View.GONE
            binding.adLayout.visibility = View.VISIBLE
            FragmentLogger.showFragment(
                childFragmentManager,
                ScenesFragment(),
                R.id.ron,
                ""
            )
        }
        // Runs in both branches.
        model.subscribeVisibilityAnim(binding.lottieView, callback)
    }

    override fun subscribeLoading(callback: AdStatusCallback<Boolean>) {
        model.subscribeLoadingAnim(binding.lottieView, callback)
        model.subscribeLoadingTXTAd(object : SceneProgressCallback<Int, Int, Boolean> {
            override fun onProgress(total: Int, progress: Int, success: Boolean) {
                // on the last step the looping animation plays out once more and then ends
                if (progress >= total - 1) {
                    model.finishLoadingAnim(binding.lottieView, callback)
                }
            }
        })
    }

    override fun subscribePlaying(callback: AdStatusCallback<Boolean>) {
        binding.titleText.text = model.getSceneInfo().title +
            support.text.StringDecoder.decode(byteArrayOf(), 91)
        model.subscribePlayingAnim(binding.lottieView, callback)
    }

    override fun setPlaying(play: Boolean) {
        if (finishCallback != null) {
            finishCallback!!.accept(play)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
