package app.core.intent

import android.content.Context
import android.content.Intent

/**
 * 意图处理器接口
 * <p>
 * 定义处理Intent的基本接口
 *
 */
interface IntentHandler {
    /**
     * 处理意图
     * @param context 上下文
     * @param intent 意图对象
     * @return 处理结果
     */
    fun handle(
        context: Context,
        intent: Intent
    ): Int
    
    /**
     * 获取处理优先级
     * @param context 上下文
     * @param intent 意图对象
     * @return 优先级值
     */
    fun getPriority(
        context: Context,
        intent: Intent
    ): Int
}
