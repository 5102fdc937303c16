/*
 * Stores a true flag in the shared MMKV store under a decoded key, then resumes the waiting
 * coroutine with true.
 */
package app.ui.login.wxdialog

import app.storage.prefs.MmkvStore
import support.text.StringDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class EncodeAndResumeTask(val data: Continuation<Boolean>) : Runnable {
    override fun run() {
        // 写入 MMKV
        MmkvStore.getInstance().mmkv.encode(StringDecoder.decode(byteArrayOf(), 106), true)
        // 恢复协程
        data.resume(true)
    }

}
