package app.core.callback

/**
 * 任务接口定义
 * <p>
 * 定义可执行任务的基本接口
 *
 */
interface Task {
    /**
     * 执行任务
     */
    fun run()
}
