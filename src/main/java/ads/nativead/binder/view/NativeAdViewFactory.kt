package ads.nativead.binder.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.ad.display.AdCard

/**
 * 原生广告视图工厂接口，定义广告视图创建的方法。
 */
interface NativeAdViewFactory {
    /**
     * 创建并初始化原生广告视图
     *
     * @param context 应用上下文环境
     * @param parent 父容器视图
     * @param ad 广告数据模型
     * @return 配置完成的广告视图
     */
    fun createView(
        context: Context,
        parent: ViewGroup,
        ad: AdCard
    ): View?
}
