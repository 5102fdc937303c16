/*
 * Passes each float it is invoked with on to formatting's float emitter.
 */
package app.reward.impl

class PrecisionUpdater(val formatting: Formatting) : (Float) -> Unit {
    override fun invoke(floatValue: Float) {
        formatting.floatEmitter().emit(floatValue)
    }
}
