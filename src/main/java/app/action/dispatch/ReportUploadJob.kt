/*
 * Uploads the report until it succeeds. It returns early when the session config disallows
 * reporting, when the sent flag is already stored, or when the attempt count has reached
 * maxReports. Otherwise it raises the stored count before the request and sends that count. It
 * sets the sent flag only on a 200 code, and each return path clears reportingEnabled.
 */
package app.action.dispatch

import app.action.dispatch.ReportRemote.api
import app.action.dispatch.ReportRemote.countKey
import app.action.dispatch.ReportRemote.logger
import app.action.dispatch.ReportRemote.maxReports
import app.action.dispatch.ReportRemote.mmkv
import app.action.dispatch.ReportRemote.reportingEnabled
import app.action.dispatch.ReportRemote.sentFlagKey
import app.auth.session.SessionManager
import app.text.codec.Base64Codec
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import support.text.StringDecoder

object ReportUploadJob {

    suspend fun run() {
        val session = SessionManager.getSession()
        val cfg = session?.aConfig
        // A missing session or config counts as allowed; only a false from hasReport stops the
        // job.
        val allow = cfg?.hasReport() ?: true
        if (!allow) {
            logger.debug(StringDecoder.decode(byteArrayOf(), 149))
            reportingEnabled = false
            return
        }

        if (mmkv.getBoolean(sentFlagKey, false)) {
            reportingEnabled = false
            logger.info(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 146))
            return
        }

        if (mmkv.getInt(countKey, 0) >= maxReports) {
            reportingEnabled = false
            logger.info(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 188))
            return
        }

        // The count is raised before the call, so a failed request still uses up an attempt. For
        // example, a stored 4 becomes 5 and is sent as "5", and the next run stops at the limit
        // check.
        val response = withContext(Dispatchers.IO) {
            // 记录尝试次数，达到上限后不再上报
            val attempts = mmkv.getInt(countKey, 0) + 1
            mmkv.putInt(countKey, attempts)
            try {
                api.postReport(attempts.toString())
            } catch (e: Exception) {
                // Any exception becomes a null response, which falls to the error branch below.
                null
            }
        }
        if (response?.code == 200) {
            logger.info(
                Base64Codec.decodeBase64Decrypt(
                    byteArrayOf(),
                    112
                )
            )
            // Once this flag is stored, later runs return at the first storage check.
            mmkv.putBoolean(sentFlagKey, true).commit()
        } else {
            logger.error(
                Base64Codec.decodeBase64Decrypt(
                    byteArrayOf(),
                    12
                ) + response
            )
        }

        reportingEnabled = false
    }

}
