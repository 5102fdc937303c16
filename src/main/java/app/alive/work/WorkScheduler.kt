package app.alive.work

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.impl.WorkManagerImpl
import com.tz.gg.appproxy.wk.AliveStWork
import com.tz.gg.appproxy.wk.AppAliveWork
import com.tz.gg.appproxy.wk.OlCfgUpdateWork
import com.tz.gg.appproxy.wk.SdkConfigDogWork
import com.tz.gg.appproxy.wk.SdkConfigUpdateWork
import com.tz.gg.appproxy.wk.SdkMMCWork
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import app.config.pool.AppProxy
import com.tz.gg.appproxy.eventLogger
import app.files.filter.AppComponentHolder
import app.executor.DelegatingExecutor as SchedulerExecutor
import io.reactivex.rxjava3.schedulers.Schedulers
import support.text.StringDecoder
import support.text.StringDecoder as TextDecoder

object WorkScheduler {
    private val context get() = AppComponentHolder.baseAppComponent.context()

    var disabled = false
    @JvmStatic
    fun formatDateTime(calendar: Calendar): String {
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1  // 月份从0开始
        val day = calendar[Calendar.DAY_OF_MONTH]
        val hour = calendar[Calendar.HOUR_OF_DAY]
        val minute = calendar[Calendar.MINUTE]
        val second = calendar[Calendar.SECOND]

        return "$year-$month-$day $hour:$minute:$second"
    }
    @JvmStatic
    fun secondsDifference(seconds: Int): Int {
        val cal = Calendar.getInstance()
        val currentSeconds = cal.get(Calendar.SECOND)

        var diff = abs(seconds - currentSeconds)
        if (diff > 0){
            return diff
        }

        return seconds
    }
    fun scheduleAliveSt(time: Long) {//秒
        if (disabled) {
            return
        }
        val instance = WorkManagerImpl.getInstance(context)
        val name = AliveStWork.tagPrefix
        val workInfos = instance.getWorkInfosForUniqueWork(name)
        val aliveCheckTask = AliveCheckTask(workInfos, time, instance)
        workInfos.addListener(
            aliveCheckTask,
            SchedulerExecutor(Schedulers.io())
        )
    }

    fun scheduleSdkConfigUpdate(time: Long) {//秒
        if (disabled) {
            return
        }
        val builder = buildRequest(OneTimeWorkRequest.Builder(SdkConfigUpdateWork::class.java), time)
        val workRequest = builder.build()
        val instance = WorkManagerImpl.getInstance(context)
        instance.enqueueUniqueWork(
            SdkConfigUpdateWork.WORK_NAME,
            ExistingWorkPolicy.REPLACE,
            workRequest
        )

            val msg = TextDecoder.decode(byteArrayOf(), 64) + time + StringDecoder.decode(byteArrayOf(), 48)
            AppProxy.instance.eventLogger.log(msg)
    }

    fun scheduleAppAlive(time: Long) {//秒
        if (disabled) {
            return
        }
        val instance = WorkManagerImpl.getInstance(context)
        val builder = buildRequest(OneTimeWorkRequest.Builder(AppAliveWork::class.java), time)
        instance.enqueueUniqueWork(AppAliveWork.tag, ExistingWorkPolicy.REPLACE, builder.build())
        AppProxy.instance.eventLogger.info(TextDecoder.decode(byteArrayOf(), 109) + time + TextDecoder.decode(byteArrayOf(), 63))
    }

    fun scheduleSdkMmc(time: Long) {//秒
        if (disabled) {
            return
        }
        val instance = WorkManagerImpl.getInstance(context)
        val builder = buildRequest(OneTimeWorkRequest.Builder(SdkMMCWork::class.java), time)
        instance.enqueueUniqueWork(TextDecoder.decode(byteArrayOf(), 88), ExistingWorkPolicy.REPLACE, builder.build())
        AppProxy.instance.eventLogger.info(TextDecoder.decode(byteArrayOf(), 227) + time + StringDecoder.decode(byteArrayOf(), 208))

    }

    fun buildRequest(requestBuilder: OneTimeWorkRequest.Builder, time: Long): OneTimeWorkRequest.Builder {

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val builder = requestBuilder
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 15, TimeUnit.SECONDS)

        if (time > 0) {
            builder.setInitialDelay(time, TimeUnit.SECONDS)
        }
        return builder
    }

    fun scheduleSdkConfigDog(time: Long) {//秒
        if (disabled) {
            return
        }
        val builder = buildRequest(OneTimeWorkRequest.Builder(SdkConfigDogWork::class.java), time)
        val workRequest = builder.build()
        val instance = WorkManagerImpl.getInstance(context)
        instance.enqueueUniqueWork(
            SdkConfigDogWork.WORK_NAME,
            ExistingWorkPolicy.REPLACE,
            workRequest
        )

        AppProxy.instance.eventLogger.info(StringDecoder.decode(byteArrayOf(), 197) + time + StringDecoder.decode(byteArrayOf(), 125))
    }

    fun scheduleOlCfgUpdate(time: Long) {//秒
        if (disabled) {
            return
        }
        val builder = buildRequest(OneTimeWorkRequest.Builder(OlCfgUpdateWork::class.java), time)
        val workRequest = builder.build()
        val instance = WorkManagerImpl.getInstance(context)
        instance.enqueueUniqueWork(
            OlCfgUpdateWork.lookupKey,
            ExistingWorkPolicy.REPLACE,
            workRequest
        )

        AppProxy.instance.eventLogger.info(TextDecoder.decode(byteArrayOf(), 98) + time + StringDecoder.decode(byteArrayOf(), 189))
    }
}
