package app.home.model

data class TurntableConfig(
    var enabled: Boolean = false,
    var durationSeconds: Int = 30,
    var intervalSeconds: Int = 30,
    var startTime: Long = System.currentTimeMillis(),
    var items: MutableList<TurntableItem>
) {
    data class TurntableItem(
        var id: Int,
        var weight: Int,
        var count: Int,
        var selected: Boolean
    )
}
