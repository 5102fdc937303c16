/*
 * Builds four AppCfgState objects from the same provider and stores them in a SparseArray keyed by
 * four SessionMetrics values; when two of those values are equal, the later put replaces the
 * earlier entry.
 */
package app.config.pool

import android.util.SparseArray
import app.sdk.api.FeatureFlags
import app.sdk.api.SessionMetrics
import com.tz.gg.appproxy.AppCfgState

// App全局配置
class AppCfgStateHolder(
    val mapper: SessionMetrics,
    val provider: FeatureFlags
) {
    val states = SparseArray<AppCfgState>()

    init {
        states.put(mapper.sessionCount, AppCfgState(provider))
        states.put(mapper.durationSeconds, AppCfgState(provider))
        states.put(mapper.maxSessions, AppCfgState(provider))
        states.put(mapper.openCount, AppCfgState(provider))
    }
}
