package app.view.item

import android.view.LayoutInflater
import android.view.View

interface ViewItem {
    
    fun getLayoutId(): Int
    
    /**
     * 子类负责创建 view
     */
    fun createView(inflater: LayoutInflater): View
    
    // ==================================================
    // 布局参数
    // ==================================================
    
    fun getWidth(): Int
    fun getHeight(): Int
    fun getAlpha(): Int
}
