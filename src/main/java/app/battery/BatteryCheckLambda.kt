/*
 * Dispatches BatteryMonitor's current charging state to its callbacks; the lambda's argument is
 * ignored.
 */
package app.battery

val batteryCheckLambda: suspend (Any?) -> Unit = {
    BatteryMonitor.callbacks.dispatch { it.onBatteryChanged(BatteryMonitor.state.charging) }
}
