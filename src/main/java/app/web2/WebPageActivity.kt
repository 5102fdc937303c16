/*
 * Shows one web page in a WebView that fills the screen and can appear above the lock screen,
 * along with a title bar, retry and close controls and an ad container. The companion's
 * startActivity puts a title and URL into the intent and keeps a callback in a static field.
 * onCreate reads them back and finishes when the URL is empty; otherwise it configures the WebView
 * and lets PageClient and ProgressClient feed the view model, whose LiveData drives the observers.
 * onDestroy releases the WebView and then fires the stored callback once.
 */
package app.web2

import ad.loader.impl.AdLoader as AdDelegate
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebSettings
import app.detail.observers.FinishClickListener
import app.detail.observers.LoadingObserver
import app.detail.observers.NoOpConsumer
import app.detail.observers.PageClient
import app.detail.observers.ProgressClient
import app.detail.observers.ProgressObserver
import app.detail.observers.RetryClickListener
import app.detail.observers.TextZoomObserver
import app.detail.observers.TitleObserver
import app.detail.observers.UrlLoadClickListener
import app.detail.observers.VisibilityObserver
import app.detail.observers.WebViewModel
import app.log2.Logs
import app.media.model.Callback
import app.nav.screens.ScreenCache
import app.nav.screens.ScreenTag
import app.text.codec.Base64Codec
import app.core.ui.page.databinding.WebPageBinding
import app.ui.host.view.HostFactory
import app.ui.rows.holder.VeItemHolder
import common.util.lazy.support.LazyFactory
import androidx.lifecycle.ViewModelProvider as ModelProvider
import support.text.StringDecoder
import androidx.appcompat.app.AppCompatActivity as BaseActivity

class WebPageActivity : BaseActivity() {

    /**
     * Filled from the intent in onCreate and left empty when that extra is missing.
     */
    private var title: String = ""
    /**
     * An empty value makes onCreate finish without loading anything.
     */
    @JvmField var url: String = ""
    /**
     * Built on first access through ViewModelProvider, so it is scoped to this activity and
     * outlives configuration changes.
     */
    val viewModel: WebViewModel by LazyFactory.create { ModelProvider(this).get(WebViewModel::class.java) }
    /**
     * Set in onCreate; onDestroy checks isInitialized, while onPause and onResume assume it is
     * already set.
     */
    lateinit var binding: WebPageBinding
    /**
     * Walks back through the WebView history first, so the screen only closes once there is no
     * earlier page.
     */
    fun navigateBack() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }
    override fun onBackPressed() {
        navigateBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebPageBinding.inflate(layoutInflater).apply {
            setLifecycleOwner(this@WebPageActivity)
        }
        setContentView(binding.root)

        // A transparent status bar plus these layout flags lets the content draw underneath the
        // bar.
        window.statusBarColor = 0x00000000
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= Build.VERSION_CODES.P) {
            val lp = window.attributes
            // Short-edges mode lets the window extend into a display cutout on P and later.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        if (sdkInt >= Build.VERSION_CODES.M) {
            // This assignment replaces the flags set above, so LAYOUT_STABLE is dropped and dark
            // status bar icons are requested.
            window?.decorView?.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
        if (sdkInt >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
        }
        // The window flag is added on every release, alongside setShowWhenLocked on O_MR1 and
        // later.
        window?.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)

        // Uses the same decode calls and arguments as the putExtra calls in startActivity; a
        // missing extra falls back to empty.
        title = intent?.getStringExtra(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 213)) ?: ""
        url = intent?.getStringExtra(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 159)) ?: ""
        Logs.info(ScreenTag, Base64Codec.decodeBase64Decrypt(byteArrayOf(), 33), StringDecoder.decode(byteArrayOf(), 25) + title + StringDecoder.decode(byteArrayOf(), 21) + url)
        if (url.isEmpty()) {
            Logs.error(ScreenTag, Base64Codec.decodeBase64Decrypt(byteArrayOf(), 59), StringDecoder.decode(byteArrayOf(), 232))
            // finish only schedules the close, so the listener and observer setup below still runs
            // for an empty URL.
            finish()
        } else {
            binding.titleView.text = title
            with(viewModel) {
                binding.webView.run {
                    settings.run {
                        javaScriptEnabled = true
                        useWideViewPort = true
                        loadWithOverviewMode = true
                        setSupportZoom(false)
                        // Every load bypasses the cache, and HTTP content inside HTTPS pages is
                        // refused.
                        cacheMode = WebSettings.LOAD_NO_CACHE
                        allowFileAccess = false
                        javaScriptCanOpenWindowsAutomatically = true
                        loadsImagesAutomatically = true
                        defaultTextEncodingName = StringDecoder.decode(byteArrayOf(), 57)
                        domStorageEnabled = true
                        blockNetworkImage = false
                        mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                    }
                    // Both clients receive the view model, which is how page and progress events
                    // reach its LiveData.
                    webViewClient = PageClient(this@with)
                    webChromeClient = ProgressClient(this@with)
                    // Takes the WebView as its first argument, so this is not one of WebView's own
                    // loadUrl overloads, which start with a String.
                    loadUrl(this, this@WebPageActivity.url)
                }
            }
            AdDelegate.instance.loadAdWithSize(
                Base64Codec.decodeBase64Decrypt(byteArrayOf(), 147),
                HostFactory.forGroup(binding.adContainer), this, VeItemHolder(), 360, 0, NoOpConsumer.INSTANCE)
        }
        binding.loadingLayout.loadingView.visibility = View.GONE
        binding.retryView.setOnClickListener(RetryClickListener(this))
        binding.finishView.setOnClickListener(FinishClickListener(this))
        binding.loadingLayout.loadingView.setOnClickListener(UrlLoadClickListener(this))
        // Each observer is tied to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        ScreenCache.instance.stack.observe(this, TextZoomObserver(this))
        viewModel.run {
            title.observe(this@WebPageActivity, TitleObserver(this@WebPageActivity))
            loading.observe(this@WebPageActivity, LoadingObserver(this@WebPageActivity))
            progress.observe(this@WebPageActivity, ProgressObserver(this@WebPageActivity))
            pageReady.observe(this@WebPageActivity, VisibilityObserver(this@WebPageActivity))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::binding.isInitialized) {
            binding.run {
                unbind()
                val rootView = webView.parent
                (rootView as? ViewGroup)?.removeView(webView)
                webView.destroy()
                setLifecycleOwner(null)
            }
        }
        // Reports true however the screen closed, whether by back, the finish view or an empty
        // URL. Clearing it afterwards makes it fire once.
        finishCallback?.accept(true)
        finishCallback = null
    }

    override fun onPause() {
        super.onPause()
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()
    }

    companion object {
        /**
         * A single static slot, so a second startActivity call replaces the earlier callback
         * before it fires.
         */
        private  var finishCallback: Callback<Boolean>? = null

        // Decoded once at class load; the results are not kept.
        init {
            StringDecoder.decode(byteArrayOf(), 143)
            StringDecoder.decode(byteArrayOf(), 130)
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 193)
        }

        fun startActivity(context: Context, title: String, url: String, callback: Callback<Boolean> ) {
            Intent(context, WebPageActivity::class.java).apply {
                // A context that is not an Activity needs NEW_TASK to start an activity.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                putExtra(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 213), title)
                putExtra(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 159), url)
                finishCallback = callback
                context.startActivity(this)
            }
        }
    }
}
