package app.dp.state

/** A state holding a current value, read by TextLogHelper.divideToString. */
interface DpState {
    fun currentValue(): Long
}
