/*
 * Hosts a routed web screen. On creation it looks up a RouteRequest in the NavigationHub and
 * finishes at once if none is found. Otherwise it stores the request again under a second key,
 * builds two fragments through ARouter and places one in each container. A lazily created
 * PageSession view model holds a request code and a file chooser callback; onActivityResult
 * answers that callback and then clears it, so it is answered at most once.
 */
package app.web

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import app.webview.bridge.PageSession
import app.webview.bridge.RouteRequest
import core.router.navigation.page.fragment.hub.NavigationHub
import app.main.core.base.page.ui.BaseActivity
import androidx.fragment.app.Fragment as BaseFragment
import app.text.codec.Base64Codec
import cn.client.app.yj.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import support.text.StringDecoder

@Route(path = "/pipe/page/web")
class WebActivity : BaseActivity() {

    private val primaryContainerId: Int = R.id.bm4
    private val secondaryContainerId: Int = R.id.jbe

    init {
        Base64Codec.decodeBase64Decrypt(byteArrayOf(), 41)
    }

    private val pageViewModel by lazy {
        // NewInstanceFactory builds PageSession with its no-argument constructor, and the provider
        // keeps one instance per activity, so requestCode and fileChooserCallback survive
        // configuration changes.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(PageSession::class.java)
    }

    override fun initContentView() {
        setContentView(R.layout.p3x)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val requestKey = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 149)
        val bridge = NavigationHub.getInstance()
        val req = bridge.get(requestKey) as? RouteRequest

        // Without a request no fragments are added, so the activity closes rather than leaving its
        // containers empty.
        if (req == null) {
            finish()
            return
        }

        val cacheKey = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 248)
        NavigationHub.getInstance().put(cacheKey, req)
        // A route that yields null or a non-fragment makes this cast throw, which aborts onCreate.
        val primaryFragment = ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 123))
            .navigation() as BaseFragment

        val secondaryPath = Base64Codec.decodeBase64Decrypt(byteArrayOf(), 2)
        val secondaryFragment = ARouter.getInstance()
            .build(secondaryPath)
            .navigation() as BaseFragment

        // replace removes whatever the container already held, and commit only schedules the
        // transaction, so both fragments appear after onCreate returns.
        addFragment(primaryFragment, primaryContainerId)
        addFragment(secondaryFragment, secondaryContainerId)
    }

    fun addFragment(fragment: BaseFragment, containerId: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(containerId, fragment)
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.commit()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Only a matching request code answers the callback; an OK result for another request
            // leaves it pending.
            if (requestCode == pageViewModel.requestCode) {
                val filePath = data?.data.takeIf {
                    resultCode == Activity.RESULT_OK && data != null
                }
                pageViewModel.fileChooserCallback?.onReceiveValue(filePath?.let { arrayOf(it) })
                pageViewModel.fileChooserCallback = null
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            pageViewModel.fileChooserCallback?.onReceiveValue(null)
            pageViewModel.fileChooserCallback = null
        }
    }
}
