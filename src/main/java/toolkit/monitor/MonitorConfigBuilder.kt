package toolkit.monitor

import toolkit.monitor.core.handler.DefaultMonitorHandler

/** Collects the monitor settings before [MonitorConfig] is made. */
class MonitorConfigBuilder {

    var handler: DefaultMonitorHandler? = null

    /** A main-thread message that runs longer than this is reported. */
    var blockThresholdMillis: Long = 1000L
}
