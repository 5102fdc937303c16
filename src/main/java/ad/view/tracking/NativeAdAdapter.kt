package ad.view.tracking

import app.ad.display.model.TypedTriple
import com.vimedia.ad.common.ADParam

/** A loaded ad of one position, kept until a request takes it (locks it) or it is closed. */
class NativeAdAdapter(val info: TypedTriple, val adParam: ADParam?) {
    val adId: String?
        get() = adParam?.id

    val ecpm: Int
        get() = adParam?.ecpm ?: 0

    val priority: Int
        get() = ecpm

    val lock = Lock()

    fun release() {
        adParam?.setLockStatus(0)
    }

    inner class Lock {
        val lockStatus: Int
            get() = adParam?.lockStatus ?: 0

        fun isDiscarded(): Boolean = adParam == null || adParam.status == ADParam.ADItemStaus_Closed
    }
}
