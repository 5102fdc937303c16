/*
 * Keeps one process-wide AppHolder that is created lazily on first access. Each holder lazily
 * builds a single AppInfoImpl and has a mutable AppHost slot that callers can fill.
 */
package app.core.holder

import app.core.holder.impl.AppInfoImpl
import app.sdk.api.AppHost
import support.text.StringDecoder
import support.LazyValue
import support.lang.function.Supplier
import util.common.base.lazy.LazyFactory

class AppHolder {
    val infoLazy: LazyValue<AppInfoImpl> = LazyFactory.create(Supplier { AppInfoImpl() })
    /**
     * Starts null until some caller assigns it, so readers must handle the unset case.
     */
    var appComponent: AppHost? = null
    companion object {
        val instance: LazyValue<AppHolder> =LazyFactory.create( Supplier<AppHolder> { AppHolder() })

        init {
            // Decoded when the class loads; the result is not used.
            StringDecoder.decode(ByteArray(0), 180)
        }
    }
}
