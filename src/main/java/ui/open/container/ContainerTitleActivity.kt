/*
 * Hosts content in a container under a toolbar, on a screen that ARouter can open by its route
 * path. The layout is drawn behind a transparent status bar, and on API 28 and above also into the
 * short-edge display cutout. The toolbar's back button goes back, and titles set on the activity
 * are shown on the toolbar too.
 */
package ui.open.container

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import cn.app.main.res.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.screen.container.binding.ContainerTitleBinding
import enc.kit.base.BaseContainerActivity

@Route(path = "/open/activity/container_title")
class ContainerTitleActivity : BaseContainerActivity() {

    /**
     * Only assigned in initView, so getContainerId and both setTitle overrides throw if called
     * before it.
     */
    lateinit var binding: ContainerTitleBinding

    override fun getContainerId(): Int {
        return binding.container.id
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding = DataBindingUtil.setContentView<ContainerTitleBinding>(this, R.layout.vpi)

        val window = window
        window.statusBarColor = Color.TRANSPARENT
        // These flags let the content be laid out under the status bar.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (Build.VERSION.SDK_INT >= 28) {
            val lp = window.attributes
            // 延伸至刘海
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = lp
        }

        binding.toolbarLayout.toolbar.setNavigationOnClickListener { onBackPressed() }

    }

    /**
     * Keeps the toolbar text in step with the activity title.
     */
    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        binding.toolbarLayout.toolbar.title = title
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        binding.toolbarLayout.toolbar.setTitle(titleId)
    }
}
