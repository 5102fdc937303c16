/*
 * Declares the wxapi entry activity, with all of its behavior taken from BaseWxActivity.
 */
package cn.siandroidlu.gdctsoptic.yj.wxapi

import app.wxshare.BaseWxActivity

class WXEntryActivity : BaseWxActivity()
