/*
 * Hooks event reporting into an SDK entry point that ARouter can look up by its route path.
 */
package app.analytics.gdt

import android.content.Context
import app.analytics.tj.EventReporter
import app.stats.event.core.MessageSink
import com.alibaba.android.arouter.facade.annotation.Route
import com.tz.gg.thrid.a.sdk.SdkAnalyse

@Route(path = "/platform/analysegdt/gdt")
class GdtAnalyseSdk : SdkAnalyse {

    /**
     * Ignores the context and adds a new EventReporter each time it is called.
     */
    override fun init(context: Context?) {
        MessageSink.addListener(EventReporter())
    }
}
