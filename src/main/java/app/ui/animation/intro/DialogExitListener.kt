package app.ui.animation.intro

import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity as BaseActivity
import app.base.ktx.ext.view.reportFragmentEvent
import support.text.StringDecoder as ByteStringDecoder
import app.async.tasks.AppBootstrap

/**
 * 退出监听器
 */
internal class DialogExitListener(val fragment: AnimationFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        AppBootstrap.recordLaunch(false)
        reportFragmentEvent(fragment, ByteStringDecoder.decode(byteArrayOf(), 99))
        (fragment.activity as? BaseActivity)?.apply {
            finish()
            overridePendingTransition(0, 0)
        }
    }
}
