/*
 * Global mutable holder of layout ids, view id arrays and three binder functions, filled with
 * defaults as soon as the object initializes. TextBinder writes an item's toString into one of two
 * fixed TextViews chosen by its type; NoOpBinder does nothing. Fields are plain vars, so later
 * assignments replace the defaults process-wide.
 */
package app.ui.view

import android.view.View
import cn.siandroidlu.gdctsoptic.yj.R

object ViewConfig {

    // 通用配置存储
    var layoutResId = -1
    var itemLayoutResId: Int = -1
    var textIds: IntArray = intArrayOf()
    var emptyIds: IntArray = intArrayOf()

    // 默认绑定逻辑
    lateinit var contentTextBinder: (View, Any?) -> Unit
    lateinit var emptyTextBinder: (View, Any?) -> Unit
    lateinit var noOpBinder: (View, Any?) -> Unit

    init {
        // Calling initialize again restores every default, overwriting any earlier assignments.
        initialize()
    }

    fun initialize() {
        // 默认资源配置
        layoutResId = R.layout.fv_
        itemLayoutResId = R.layout.ec_
        emptyIds = intArrayOf(R.id.emptyIv,R.id.emptyIv)
        textIds = intArrayOf(R.id.ur8, R.id.ucn)

        contentTextBinder = TextBinder.contentBinder
        noOpBinder = NoOpBinder.noOpInstance
        emptyTextBinder = TextBinder.emptyBinder
    }

    /**
     * 通用绑定器
     */
    private class TextBinder(private val type: Int) : (View, Any?) -> Unit {
        companion object {
            val contentBinder = TextBinder(0)
            val emptyBinder = TextBinder(1)
        }

        override fun invoke(view: View, item: Any?) {
            // Null items are skipped, leaving the view's existing text; a type other than 0 or 1
            // does nothing.
            when (type) {
                0 -> item?.let { ViewUtils.setTextSafely(view, R.id.ur8, it.toString()) }
                1 -> item?.let {  ViewUtils.setTextSafely(view, R.id.ucn, it.toString()) }
            }
        }
    }

    private class NoOpBinder : (View, Any?) -> Unit {
        companion object {
            val noOpInstance = NoOpBinder()
        }
        override fun invoke(view: View, data: Any?) {
            // 不做任何处理
        }
    }

}
