package app.config.pool

// 空操作回调，返回 Unit
val StateProvider: () -> Unit = {
    Unit
}
