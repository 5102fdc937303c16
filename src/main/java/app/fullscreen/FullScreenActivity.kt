/*
 * Makes the container activity fill the whole screen when its view is set up. initView takes the
 * window's decor view, sets the system UI flags, and on API 28 and above lets the layout extend
 * into the display cutout.
 */
package app.fullscreen

import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import support.text.StringDecoder
import support.text.StringDecoder as StringCipher
import kotlin.jvm.internal.Intrinsics as Preconditions
import enc.kit.base.BaseContainerActivity as BaseActivity

/**
 * ARouter resolves this path to the activity, so the path must stay in step with callers that
 * navigate to it.
 */
@Route(path = "/open/activity/container_full")
class FullScreenActivity : BaseActivity() {
    override fun initView(savedInstanceState: Bundle?) {
        val window = this.window
        Preconditions.checkNotNullExpressionValue(window, StringCipher.decode(byteArrayOf(), 100))
        Preconditions.checkNotNull(window, StringCipher.decode(byteArrayOf(), 170))
        val decorView = window.decorView
        Preconditions.checkNotNullExpressionValue(decorView, StringDecoder.decode(byteArrayOf(), 190))
        // Sticky immersive full screen: status and navigation bars hidden, layout behind them
        decorView.systemUiVisibility = 5638
        // layoutInDisplayCutoutMode exists only from API 28, so older devices keep the default
        // cutout handling.
        if (Build.VERSION.SDK_INT >= 28) {
            val attributes: WindowManager.LayoutParams = window.attributes
            attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            // Assigning the attributes back through setAttributes is what makes the window apply
            // the changed cutout mode.
            window.attributes = attributes
        }
    }
}
