/*
 * Event handler that ignores requests and passes each response to WXManager.current, doing nothing
 * when none is set.
 */
package app.social.auth.wx

import com.mc.cpyr.wxsdk.WXManager
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class ChildPanelBinding : IWXAPIEventHandler {
    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        WXManager.current?.onResp(resp)
    }
}
