/*
 * Activity base that splits page setup into subclass hooks: onPrepare hands the saved state to
 * initWithBundle, and onSetup sets the content view and then initialises views.
 */
package app.ui.base2

import android.os.Bundle
import app.ui.dialog2.LoadingDialog
import common.util.lazy.support.LazyFactory
import app.core.base.ui.page.common.BasePageActivity

abstract class BaseActivity: BasePageActivity() {

    /**
     * Created on first access, not at construction.
     */
    @JvmField
    val loadingDialog = LazyFactory.create { LoadingDialog(this) }

    abstract fun initWithBundle(savedInstanceState: Bundle?)

    abstract fun initView()

    open fun initContentView() {
        setContentView(getLayoutId())
    }

    abstract fun getLayoutId(): Int

    override fun onPrepare(savedInstanceState: Bundle?) {
        initWithBundle(savedInstanceState)
    }

    override fun onSetup() {
        // The content view must be set first, or initView cannot find its views.
        initContentView()
        initView()
    }

}
