package app.common.core.runtime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Whether the app runs in audit mode, where tabs flagged hidden in the tab config are left out. */
object AppMode {

    private val auditMode = MutableLiveData(false)

    fun isAuditMode(): Boolean = auditMode.value == true

    fun auditModeLiveData(): LiveData<Boolean> = auditMode
}
