package app.online.time

/**
 * 依次执行 OnlineTaskRegistry 中注册的全部任务。
 */
class OnlineTimeWorkLambda {
    /**
     * An exception from any task stops the remaining ones.
     */
    operator fun invoke() {
        for (task in OnlineTaskRegistry.tasks.values) {
            task.execute()
        }
    }
}
