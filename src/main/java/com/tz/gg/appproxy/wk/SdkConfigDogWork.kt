/*
 * A worker that checks for a current session config and, when there is none, schedules the config
 * update work with zero delay. It reports success either way.
 */
package com.tz.gg.appproxy.wk

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.alive.work.WorkScheduler
import app.config.pool.AppProxy
import com.tz.gg.appproxy.getCurrentAppCfg

class SdkConfigDogWork(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        if (AppProxy.getCurrentAppCfg().isFailure) {
            WorkScheduler.scheduleSdkConfigUpdate(0L)
        }
        return Result.success()
    }

    companion object {
        @JvmField
        val WORK_NAME: String = SdkConfigUpdateWork.WORK_NAME + ":dog"
    }
}
