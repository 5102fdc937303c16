/*
 * View model that builds news widget parameters, enabling the detail lock and attaching its single
 * shared NewsListener to every params object.
 */
package app.dp.news.detail

import app.ad.base.ApiViewModel
import com.bytedance.sdk.dp.DPWidgetNewsParams

class NewsConfig : ApiViewModel() {

    val newsListener = NewsListener()

    fun createParams(): DPWidgetNewsParams {
        val params = DPWidgetNewsParams.obtain()
        params.allowDetailShowLock(true)
        params.listener(newsListener)
        return params
    }
}
