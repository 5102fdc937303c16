/*
 * Turns the JSON text from a request into a PageList and emits it through the repository's
 * liveData. The repository also supplies the Gson instance used to parse it.
 */
package app.di.cache

import app.pages.json.handlers.PageList
import io.reactivex.rxjava3.functions.Consumer

class JsonConsumer<T : Any?>(private val repository: TimeRepository) : Consumer<Any?> {
    override fun accept(any: Any?) {
        // 设置加载结果
        (any as String?)?.let {
            // A null response emits nothing. Malformed JSON emits an empty PageList built from an
            // empty list and 0, so the error is not thrown.
            repository.liveData.emit(
                // 构建时间集合
                try {
                    // 获取指定对象的json字符串数据
                    repository.gson.fromJson(
                        // 对象的json字符串数据
                        it,
                        // 页面合集
                        PageList::class.java
                    )
                    // 处理异常
                } catch (e: Exception) {
                    // 返回页面合集
                    PageList(ArrayList(), 0)
                }
            )
        }
    }
}
