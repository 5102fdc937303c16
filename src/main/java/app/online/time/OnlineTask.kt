package app.online.time

/**
 * 在线时长任务接口。
 * 实现此接口并注册到 OnlineTaskRegistry 后，由 OnlineTimeWorkLambda 调用。
 */
fun interface OnlineTask {
    fun execute()
}
