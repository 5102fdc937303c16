/*
 * On a fresh start, fetches a fragment from ARouter by a decoded route path and adds it over the
 * content view with a fade transition. It also injects ARouter fields and tints the status bar. A
 * null route result throws NullPointerException with a decoded message.
 */
package app.lottery

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import cn.siandroidlu.gdctsoptic.yj.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.common.base.core.ui.activity.AppBaseActivity
import support.text.StringDecoder as TextDecoder
import support.text.StringDecoder

@Route(path = "/lottery/main")
class LotteryMainActivity : AppBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects this activity's ARouter-annotated fields once the base onCreate has run.
        ARouter.getInstance().inject(this)
        window.statusBarColor = ContextCompat.getColor(this, R.color.mna)
        // a restored activity already holds its restored fragment
        if (savedInstanceState != null) return
        // navigation() returns a plain object. A null result throws, and a non-Fragment result
        // fails the cast with ClassCastException.
        val fragment = (ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 195)).navigation()
            ?: throw NullPointerException(TextDecoder.decode(byteArrayOf(), 246))) as Fragment

        supportFragmentManager.beginTransaction().apply {
            setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
            add(android.R.id.content, fragment, fragment::class.java.simpleName)
        }.commitAllowingStateLoss()

    }

    override fun initView() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
