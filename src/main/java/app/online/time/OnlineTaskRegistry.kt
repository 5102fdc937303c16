/*
 * Keyed task store; registering an existing key replaces its task.
 */
package app.online.time

/**
 * 任务注册表。
 * 注册的任务由 OnlineTimeWorkLambda 依次执行。
 */
object OnlineTaskRegistry {
    /**
     * The map keeps insertion order and is not synchronized.
     */
    val tasks = LinkedHashMap<String, OnlineTask>()

    fun register(key: String, task: OnlineTask) {
        tasks[key] = task
    }

    fun unregister(key: String) {
        tasks.remove(key)
    }
}
