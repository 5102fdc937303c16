package app.core.lib.common.ad.rule

import app.files.filter.AppComponentHolder

/** Screen measures that dialogs and ad views size themselves by. */
object AdRuleSet {

    /** The screen width in pixels. */
    @JvmStatic
    fun screenWidth(): Int = AppComponentHolder.baseAppComponent.context().resources.displayMetrics.widthPixels
}
