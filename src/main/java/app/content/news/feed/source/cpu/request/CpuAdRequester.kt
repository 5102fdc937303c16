/*
 * Loads native content items through the ad SDK's NativeCPUManager, which reports back to this
 * object as its listener. Each load or error callback completes the oldest entry in
 * pendingRequests, so results are matched to requests first in, first out. A PendingResult is a
 * Single whose subscribers wait on its inner subject.
 */
package app.content.news.feed.source.cpu.request

import android.content.Context
import app.files.filter.CrashReporter
import com.baidu.mobads.sdk.api.CpuLpFontSize
import com.baidu.mobads.sdk.api.IBasicCPUData
import com.baidu.mobads.sdk.api.NativeCPUManager
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.subjects.SingleSubject
import java.util.HashMap

class CpuAdRequester(context: Context, placementId: String) : NativeCPUManager.CPUAdListener {
    var fontSize: CpuLpFontSize = CpuLpFontSize.EXTRA_LARGE
    var pageIndex = 0
    val pendingRequests = ArrayList<PendingResult>()
    val logger: CrashReporter.Logger = CrashReporter.tag("CpuAdRequester")
    val cpuManager = NativeCPUManager(context, placementId, this)

    /**
     * Takes the oldest waiting request under the list's lock, or null when none waits; the
     * callback's result is then dropped.
     */
    private fun nextPending(): PendingResult? = synchronized(pendingRequests) {
        if (pendingRequests.isEmpty()) null else pendingRequests.removeAt(0)
    }

    override fun onAdLoaded(list: List<IBasicCPUData>) {
        nextPending()?.result?.onSuccess(list)
    }

    override fun onAdError(msg: String, errorCode: Int) {
        // Errors become an IllegalStateException with the code and then the text, e.g. code 5 and
        // text x give "5 x".
        nextPending()?.result?.onError(IllegalStateException("$errorCode $msg"))
    }

    override fun onDisLikeAdClick(position: Int, reason: String) {}

    override fun onExitLp() {}

    override fun onLpCustomEventCallBack(data: HashMap<String, Any>) {}

    override fun onVideoDownloadSuccess() {}

    override fun onVideoDownloadFailed() {}

    class PendingResult : Single<List<IBasicCPUData>>() {
        val result: SingleSubject<List<IBasicCPUData>> = SingleSubject.create()

        override fun subscribeActual(observer: SingleObserver<in List<IBasicCPUData>>) {
            result.subscribe(observer)
        }
    }
}
