package app.cache.store2

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter

/** Finds the page a link path opens: the path itself when a route serves it, else "". */
class PageStore {

    fun fetchPage(path: String, callback: (String) -> Unit) {
        val page = try {
            LogisticsCenter.completion(ARouter.getInstance().build(path))
            path
        } catch (e: RuntimeException) {
            ""
        }
        callback(page)
    }

    companion object {
        private val store by lazy { PageStore() }

        @JvmStatic
        fun getInstance(): PageStore = store
    }
}
