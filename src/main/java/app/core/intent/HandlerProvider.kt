package app.core.intent

/**
 * 处理器提供者接口
 * <p>
 * 定义获取IntentHandler实例的接口
 *
 */
interface HandlerProvider {
    /**
     * 获取处理器实例
     */
    val handler: IntentHandler
}
