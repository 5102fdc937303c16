/*
 * Opens a full-screen screen for a Payload and runs its scene steps before showing the landing
 * fragment. startActivity stores the Payload under a key from the decoder, and initWithBundle
 * reads it back with the same call and gives it to the view model. Unless the view model already
 * reports finish, two steps are registered on a StepRunner: landing content, then an ad check.
 * Each step resumes the runner through its continuation. A coroutine then starts the runner and
 * runs entryStep, which sets readyLiveData, and the observer set in initView swaps
 * SceneLandingFragment into the frame.
 */
package app.splash3

import android.graphics.Color
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import cn.sample.launcher.yj.R
import app.ui.binding2.FrameBindingBase
import device.info.DebugLog
import app.gallery.model.Payload
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ViewModelFactory
import app.scenes.landing.ui.SceneLandingFragment
import app.envelopetest.callback.ResumeConsumer as ResumeCallback
import app.envelopetest.callback.ResumeConsumer
import app.mvvm.base.BaseBindingActivity
import com.steps.flow.common.base.helper.StepRunner
import com.steps.lifecycle.common.ext.step
import kotlinx.coroutines.launch
import support.text.StringDecoder as oO0OOo0
import support.text.StringDecoder as oo000oO

class SplashActivity : BaseBindingActivity<FrameBindingBase, ScenesViewModel>() {
    companion object {
        init {
            oo000oO.oo00oo0o(byteArrayOf(), 120)
            oo000oO.oo00oo0o(byteArrayOf(), 100)
        }

        /**
         * The extra key must come from the same decoder call that initWithBundle uses, or the
         * Payload will not be found.
         */
        fun startActivity(context: Context, payload: Payload) {
            val intent = Intent(context, SplashActivity::class.java)
                .putExtra(oO0OOo0.oO0OOo0(byteArrayOf(), 179), payload)
            // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK
            // throws, so the flag is added only in that case.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_scenes_container
    /**
     * The provider keeps one ScenesViewModel per activity, so it survives configuration changes.
     */
    override fun createViewModel(): ScenesViewModel {
        return ViewModelProvider(
            this,
            ViewModelFactory()
        )[ScenesViewModel::class.java]
    }

    override fun initView() {
        window.statusBarColor = Color.TRANSPARENT
        val decorView: View = window.decorView
        // 设置SYSTEM_UI_FLAG_LAYOUT_STABLE和SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN标志
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Cutout mode exists only from API 28.
        if (VERSION.SDK_INT >= VERSION_CODES.P) {
            val lp: LayoutParams = window.attributes
            lp.layoutInDisplayCutoutMode =
                LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        // Only a true value swaps fragments, and false leaves the frame as it is.
        // commitAllowingStateLoss avoids an exception if state was already saved.
        viewModel.readyLiveData.observe(this) { ready ->
            if (ready) {
                supportFragmentManager.beginTransaction()
                    .replace(binding.frameLayout.id, SceneLandingFragment())
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun initWithBundle(bundle: Bundle?) {
        // This is null when the extra is missing, and the null is still passed on.
        val request =  intent.getParcelableExtra<Payload>(oO0OOo0.oO0OOo0(byteArrayOf(), 179))
        viewModel.setSceneRequest(request)
        // If finish is already set, no steps run and readyLiveData is never set.
        if (viewModel.finishLiveData.value == true) return

        val scope = lifecycleScope
        val runner = StepRunner(null)
        // The entry step is both the first and the last step until more are added
        val entryStep = Runnable {
            DebugLog.debugLog(oO0OOo0.oO0OOo0(byteArrayOf(), 255), oO0OOo0.oO0OOo0(byteArrayOf(), 18))
            viewModel.readyLiveData.value = true
        }
        // Each following step resumes the runner through the given continuation when it is done
        step(this, runner) { continuation ->
            DebugLog.debugLog(oo000oO.oo00oo0o(byteArrayOf(), 107), oo000oO.oo00oo0o(byteArrayOf(), 52))
            viewModel.scene.showLandingWithCallback(
                activity = this@SplashActivity,
                container = binding.frameLayout,
                callback = ResumeConsumer(continuation)
            )
            // Called after the landing call has been issued, without waiting for its callback.
            viewModel.observeAdState()
        }
        step(this, runner) { continuation ->
            DebugLog.debugLog(oo000oO.oo00oo0o(byteArrayOf(), 94), oo000oO.oo00oo0o(byteArrayOf(), 215))
            viewModel.checkAndShowAd(
                supportFragmentManager, ResumeCallback(continuation)
            )
        }
        // lifecycleScope cancels this coroutine when the activity is destroyed.
        scope.launch {
            runner.start()
            entryStep.run()
        }
    }
}
