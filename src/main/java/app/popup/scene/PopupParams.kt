package app.popup.scene

/** What an out-of-app popup was opened with: its flow key and how long its scene waits. */
data class PopupParams(
    var flowKey: String = "",
    val delaySeconds: Int = 0
) {
    fun toMap(): Map<String, String> = mapOf(KEY_FLOW to flowKey)

    companion object {
        const val KEY_FLOW = "flow_key"
    }
}
