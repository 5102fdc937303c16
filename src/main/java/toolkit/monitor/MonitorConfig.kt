/*
 * Fixes the builder's values at construction; a builder with no handler gets a fresh
 * DefaultMonitorHandler.
 */
package toolkit.monitor

import toolkit.monitor.core.handler.DefaultMonitorHandler

/** The monitor settings. */
class MonitorConfig(builder: MonitorConfigBuilder) {

    val handler: DefaultMonitorHandler = builder.handler ?: DefaultMonitorHandler()

    val blockThresholdMillis: Long = builder.blockThresholdMillis
}
