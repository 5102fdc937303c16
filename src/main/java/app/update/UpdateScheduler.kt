package app.update

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.files.filter.AppComponentHolder
import support.text.StringDecoder as StringCipher
import com.mc.cpyr.lib_common.http.NetworkUpdate
import java.util.concurrent.TimeUnit
import support.text.StringDecoder as oo000oO

object UpdateScheduler {

    @JvmField
    @Volatile
    var enabled: Boolean = true

    private val context: Context
        get() = AppComponentHolder.baseAppComponent.context

    @JvmStatic
    fun scheduleUpdate(delaySeconds: Long) {
        val builder = OneTimeWorkRequest.Builder(NetworkUpdate::class.java)
        if (delaySeconds > 0L) {
            builder.setInitialDelay(delaySeconds, TimeUnit.SECONDS)
        }
        builder.addTag(oo000oO.oo00oo0o(byteArrayOf(), 219))
        val request = builder.build()
        WorkManager.getInstance(context).enqueueUniqueWork(
            StringCipher.decode(byteArrayOf(), 35),
            ExistingWorkPolicy.REPLACE,
            request,
        )
    }
}
