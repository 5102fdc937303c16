/*
 * Runs the startup screen: it declares three permissions for the startup base class, lays the
 * window out fullscreen, and shows a progress bar fed by a view model. initView binds the layout
 * before registering the progress observer, which reads that binding on every update. The view
 * model owns the progress job, so each start cancels any previous job before launching a new one
 * with the retry delay read from the connectivity gate. naviToFragment puts the config fragment
 * into the navigation hub and then opens the container page.
 */
package ai.splash

import android.Manifest
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import cn.app.pedometer.main.R
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.openlib.ui.SimpleStartupActivity
import core.router.navigation.page.fragment.hub.NavigationHub
import core.router.navigation.page.fragment.navigator.impl.RouteNavigator
import app.network2.ScopeUtil
import app.startup.gate.ConnectivityGate
import core.splash.page.databinding.ActivitySplashBinding
import app.splash.SplashProgressJob
import app.splash.SplashViewModel

class SplashActivity : SimpleStartupActivity() {

    /**
     * Assigned in initView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivitySplashBinding

    override val requiredPermissions: Array<String>
        get() = arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
        )

    /**
     * Created on first use; ViewModelProvider scoped to this activity returns the same instance
     * across configuration changes, so the job and progress outlive a recreated activity.
     */
    private val viewModel: SplashViewModel by lazy {
        ViewModelProvider(this).get(SplashViewModel::class.java)
    }

    override fun initView() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN
            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // layoutInDisplayCutoutMode exists only from API 28; SHORT_EDGES lets content draw into
        // the cutout along the short screen edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)

        viewModel.progress.observe(this, Observer { progress ->
            val p = progress as Float
            binding.splashProgress.progress = p.toInt()
            binding.splashProgressTv.text = "\u6b63\u5728\u8ba1\u7b97\u6b65\u6570..." + p.toInt() + "%"
        })

        // Restarts the progress job with the current retry delay.
        val retryDelay = ConnectivityGate.instance.getRetryDelayMillis()
        // Cancelling first stops an earlier job from posting progress alongside the new one; job
        // is null on the first start.
        viewModel.job?.cancel()
        viewModel.job = ScopeUtil.launchSafely(viewModel, SplashProgressJob(viewModel, retryDelay, null))
    }

    /**
     * Keeps the config fragment in the navigation hub and opens the container page that shows it.
     */
    override fun naviToFragment(): Int {
        val navigator = RouteNavigator(this)
        // navigation returns a nullable untyped result, so the fragment check decides whether
        // anything opens at all.
        val fm = ARouter.getInstance().build("/app/fm/config").navigation(this)
        if (fm is Fragment) {
            // The fragment goes into the hub before the container page is launched.
            NavigationHub.getInstance().put("Contain:Fragment", fm)
            navigator.routeBuilder.build("/base/page/container").navigation(navigator.baseContext)
        }
        // Returns 0 whether or not the container page was opened.
        return 0
    }
}
