/*
 * Keeps callbacks keyed by their hash code and runs a given action on each one. Registering and
 * dispatching lock the same map, so a dispatch sees a fixed set of entries.
 */
package app.core.intent

import android.util.ArrayMap

import io.reactivex.rxjava3.functions.Consumer

/**
 * 回调注册器
 * 用于管理应用内的回调注册和分发
 *
 */
class CallbackRegistry<CB : Any> {
    val callbacks = ArrayMap<Int, CB>()

    /**
     * 分发回调
     * @param action 回调执行动作
     */
    fun dispatch(action: Consumer<CB>) {
        synchronized(callbacks) {
            var i = 0
            val size = callbacks.size
            while (i < size) {
                try {
                    action.accept(callbacks.valueAt(i))
                } catch (e: Exception) {
                    // A failing callback is printed, and the loop goes on to the others.
                    e.printStackTrace()
                }
                i++
            }
        }
    }

    /**
     * 注册回调
     * @param callback 回调对象
     */
    fun register(callback: CB) {
        synchronized(callbacks) {
            val code = callback.hashCode()
            // Callbacks with equal hash codes count as duplicates, so the later one is dropped.
            if (!callbacks.containsKey(code)) {
                callbacks.put(code, callback)
            }
        }
    }
}
