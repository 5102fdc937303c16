package app.alive.work

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.common.util.concurrent.ListenableFuture
import com.tz.gg.appproxy.wk.AliveStWork
import app.config.pool.AppProxy
import com.tz.gg.appproxy.eventLogger
import support.text.StringDecoder

class AliveCheckTask(private val info: ListenableFuture<List<WorkInfo>>, private val delay: Long, private val manager: WorkManager):
    Runnable {

    override fun run() {
        var workInfoList:WorkInfo? = null
        try {
            workInfoList = info.get()?.firstOrNull()
        }catch (e:Throwable) {
        }

        var isFinish = false
        workInfoList?.state?.let {
            isFinish = it.isFinished==false
        }
        if (isFinish){
            AppProxy.instance.eventLogger.log(AliveStWork.tagPrefix + StringDecoder.decode(byteArrayOf(), 79))
            return
        }

        val time = delay

        val builder = WorkScheduler.buildRequest(
            OneTimeWorkRequest.Builder(AliveStWork::class.java), time
        ).setConstraints(Constraints.NONE)
        val workRequest = builder.build()
        manager.enqueueUniqueWork(AliveStWork.tagPrefix, ExistingWorkPolicy.REPLACE,workRequest)
        AppProxy.instance.eventLogger.info(StringDecoder.decode(byteArrayOf(), 72) + time + StringDecoder.decode(byteArrayOf(), 203))

    }

}
