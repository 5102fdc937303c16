/*
 * When run, adds a new VerifyCodeFragment over the activity's content view with custom enter and
 * exit animations and a decoded tag, then commits the transaction.
 */
package app.ui.animation.intro

import support.text.StringDecoder
import app.ui.animation.intro.AnimationFragment as VerifyCodeFragment
import cn.siandroidlu.gdctsoptic.yj.R
import app.activity.HostActivity

/**
 * 片段启动器
 */
class FragmentLauncher(
    @JvmField val activity: HostActivity
) : Runnable {

    override fun run() {
        activity.supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(R.anim.pf1, R.anim.oid)
            add(
                android.R.id.content,
                VerifyCodeFragment.newInstance(),
                StringDecoder.decode(byteArrayOf(), 155)
            )
            commit()
        }
    }
}
