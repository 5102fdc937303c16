package enc.kit.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter

/**
 * An activity that hosts one routed fragment: [initContentView] and the [initView]s build the page,
 * then [initData] puts the fragment of the route named by [KEY_ROUTE] (with the other extras as its
 * arguments) into [getContainerId]; without such a fragment the activity finishes.
 */
abstract class BaseContainerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initContentView(savedInstanceState)
        initView(savedInstanceState)
        initView()
        if (savedInstanceState == null) {
            initData()
        }
    }

    open fun initContentView(savedInstanceState: Bundle?) {
    }

    open fun initView(savedInstanceState: Bundle?) {
    }

    open fun initView() {
    }

    open fun getContainerId(): Int = android.R.id.content

    open fun initData() {
        val path = intent.getStringExtra(KEY_ROUTE)
        val fragment = path?.let { ARouter.getInstance().build(it).with(intent.extras).navigation() } as? Fragment
        if (fragment == null) {
            finish()
            return
        }
        supportFragmentManager.beginTransaction().replace(getContainerId(), fragment).commit()
    }

    companion object {
        const val KEY_ROUTE = "route"
    }
}
