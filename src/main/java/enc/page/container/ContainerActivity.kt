/*
 * Hosts one fragment that is picked at runtime: initData reads a route path from the intent
 * extras, asks ARouter to build that route with the other extras, and shows the result in the
 * window's content view. Before that, initView makes the window draw edge to edge under a
 * transparent status bar. When no fragment comes back, the activity falls back to its back stack
 * or closes.
 */
package enc.page.container

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import support.text.StringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import app.storage3.FragmentHelper
import core.common.util.tools.L
import com.alibaba.android.arouter.launcher.ARouter as RouterHolder
import enc.kit.base.BaseContainerActivity as BaseActivity
import support.text.StringDecoder as TextDecoder

@Route(path = "/open/activity/container")
class ContainerActivity : BaseActivity() {

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 47)
        }
    }

    override fun initView(bundle: Bundle?) {
        window.statusBarColor = Color.TRANSPARENT
        // Together with the transparent status bar, these flags let the content draw behind the
        // status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Let the content extend into the display cutout area
            val lp = window.attributes
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }
        val toolbar = findViewById<Toolbar>(com.qq.e.R.id.action_bar)
    }

    override fun initData() {
        val bundle = intent.extras
        var fragment: Fragment? = null
        // With no extras there is no path to resolve, so fragment stays null and the fallback
        // below runs.
        if (bundle == null) {
            L.e(TextDecoder.decode(byteArrayOf(), 134), StringDecoder.decode(byteArrayOf(), 193))
        } else {
            val param = bundle.getString(TextDecoder.decode(byteArrayOf(), 199))
            if (param == null) {
                L.e(TextDecoder.decode(byteArrayOf(), 43), StringDecoder.decode(byteArrayOf(), 196))
            } else {
                L.d(StringDecoder.decode(byteArrayOf(), 53), StringDecoder.decode(byteArrayOf(), 90) + param)
                // One entry is removed from the bundle before the rest is forwarded to the target.
                bundle.remove(StringDecoder.decode(byteArrayOf(), 155))

                val obj = RouterHolder.getInstance().build(param).with(bundle).navigation()
                // The safe cast turns any non-Fragment result, or null, into null.
                fragment = obj as? Fragment
            }
        }
        L.d(TextDecoder.decode(byteArrayOf(), 73), StringDecoder.decode(byteArrayOf(), 225) + fragment)
        // A fragment is shown if one was resolved. Otherwise the activity pops one back stack
        // entry, and finishes only when the back stack is empty.
        if (fragment != null) {
            FragmentHelper.showFragment(supportFragmentManager, fragment, containerId(), "")
        } else if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    /**
     * Using the content root means the fragment fills the whole window without a layout file.
     */
    fun containerId(): Int = android.R.id.content
}
