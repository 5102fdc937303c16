/*
 * Base for WeChat callback activities. Each new instance attaches a WxApiHelper and finishes at
 * once. A reused instance passes its new intent to the API with a ChildPanelBinding handler.
 */
package app.wxshare

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.social.auth.wx.ChildPanelBinding
import app.social.auth.wx.WxApiHelper

abstract class BaseWxActivity : Activity() {
    val shareHelper: WxApiHelper = WxApiHelper()
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        shareHelper.api.handleIntent(intent, ChildPanelBinding())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shareHelper.attach(this)
        finish()
    }
}
