package app.view.item

import android.view.Gravity
import android.view.View

class ViewState {
    // 尺寸
    @JvmField
    var width: Int = 0
    @JvmField
    var height: Int = 0
    
    // 偏移
    @JvmField
    var offsetX: Int = 0
    @JvmField
    var offsetY: Int = 0
    
    // 透明度（0-255）
    @JvmField
    var alpha: Int = 255
    
    // 对齐方式
    @JvmField
    var gravity: Int = Gravity.NO_GRAVITY
    
    // 事件处理
    @JvmField
    var clickable: Boolean = true
    @JvmField
    var enabled: Boolean = false
    
    // 锚点视图
    @JvmField
    var anchorView: View? = null
}
