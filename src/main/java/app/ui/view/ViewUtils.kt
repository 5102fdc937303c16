package app.ui.view

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import support.text.StringDecoder
import java.util.concurrent.TimeUnit

/**
 * 视图工具类（Android专属）
 * @description 提供安全的视图操作方法
 */
object ViewUtils {

    /**
     * 通过 ID 安全地查找子视图，并将其转换为指定类型
     * @param rootView 根视图（如当前 View 或 Activity 的 contentView）
     * @param id 目标视图的资源 ID
     * @return 目标视图对象，如果不存在则返回 null
     */
    fun <T : View> findView(rootView: View, id: Int): T? {
        return try {
            rootView.findViewById<T>(id)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 安全设置TextView文本
     * @param textViewId 目标TextView的ID
     * @param text 要设置的文本内容
     */
    fun setTextSafely(view: View, textViewId: Int, text: String) {
        try {
            val textView = view.findViewById<TextView>(textViewId)
             textView?.text = text
        } catch (e: Exception) {
            // 异常处理逻辑
            e.printStackTrace()
        }
    }

    /**
     * 为当前View添加防抖动点击事件
     * @param interval 防抖动时间间隔
     * @param unit 时间单位
     * @param onClick 点击回调
     */
    fun View.setDebouncedClickListener(
        interval: Long = 500L,  // 默认500ms间隔
        unit: TimeUnit = TimeUnit.MILLISECONDS,
        onClick: (View) -> Unit
    ) {
        val listener = DebouncedClickListener(interval, unit, onClick)
        this.setOnClickListener(listener)
    }

    /**
     * 检测当前设备的网络连接状态是否可用。
     *
     * 此方法通过 ConnectivityManager 获取当前激活的网络信息（如 Wi-Fi、移动数据等），
     * 并判断该网络是否可用。
     */
    fun isNetworkAvailable(context: Context?): Boolean {
        if (context != null) {
            val cm = context.getSystemService(StringDecoder.decode(byteArrayOf(),147)) as ConnectivityManager

            val activeNetwork = cm.activeNetworkInfo
            if (activeNetwork != null) {
                return activeNetwork.isAvailable
            }
        }
        return false
    }

}
