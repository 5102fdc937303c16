package app.ui.dialog.count

import app.cache.store.EventLogger
import com.vellafen.api.biz.ad.entity.ad.AdStatus

object StatusCallback : ((AdStatus) -> Unit) {
    override fun invoke(status: AdStatus) {
        // Only the status with ordinal 3 triggers the logger.
        if (status.ordinal == 3) {
            EventLogger.logEventB()
        }
    }
}
