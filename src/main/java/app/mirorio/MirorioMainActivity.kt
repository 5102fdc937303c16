/*
 * In initView, tints the status bar and, unless the content container already holds a fragment,
 * gets one from ARouter by a decoded route path. It adds that fragment without a tag. The check
 * asks the fragment manager directly, so it covers both a restored activity and a repeated
 * initView call.
 */
package app.mirorio

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import cn.siandroidlu.gdctsoptic.yj.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.common.base.core.ui.activity.AppBaseActivity
import support.text.StringDecoder as TextDecoder

@Route(path = "/mirorio/pages/main")
class MirorioMainActivity : AppBaseActivity() {

    override fun initView() {
        window.statusBarColor = ContextCompat.getColor(this, R.color.x6p)
        // a restored activity already holds its restored fragment
        if (supportFragmentManager.findFragmentById(android.R.id.content) != null) return
        // A null route result throws NullPointerException, and a non-Fragment result fails the
        // cast.
        val fragment = (ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 154)).navigation()
            ?: throw NullPointerException(TextDecoder.decode(byteArrayOf(), 150))) as Fragment
        supportFragmentManager.beginTransaction().apply {
            add(android.R.id.content, fragment, null)
        }.commit()

    }
}
