/*
 * A WorkManager worker that asks SessionManager to schedule a session refresh and reports success
 * whenever that call returns.
 */
package com.mc.cpyr.lib_common.http

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import app.auth.session.SessionManager

class NetworkUpdate(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        SessionManager.scheduleRefresh()
        return Result.success()
    }
}
