// Stand-in for the Umeng common SDK's UMLogUtils (com.umeng.umsdk:common is not served here).
package com.umeng.commonsdk.debug

object UMLogUtils {
    /** No Umeng help pages are linked here: the text comes back as given. */
    @JvmStatic
    fun makeUrl(url: String?): String = url ?: ""
}
