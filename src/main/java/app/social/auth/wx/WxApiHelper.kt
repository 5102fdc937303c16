/*
 * Creates the API for an activity with no app id and hands the activity's intent to
 * ChildPanelBinding; api is set only after attach.
 */
package app.social.auth.wx

import android.app.Activity
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WxApiHelper {
    lateinit var api: IWXAPI

    fun attach(activity: Activity) {
        api = WXAPIFactory.createWXAPI(activity, null)
        api.handleIntent(activity.intent, ChildPanelBinding())
    }
}
