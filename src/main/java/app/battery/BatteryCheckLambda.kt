package app.battery

val batteryCheckLambda: suspend (Any?) -> Unit = {
    BatteryMonitor.dispatcher.dispatch(BatteryMonitor.callbackNotifier)
}
