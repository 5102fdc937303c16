/*
 * Holds process-wide, mutable source and model settings that start at SUSPENSE and LOTTERY.
 */
package ui.animation

import app.files.filter.CrashReporter
import app.text.codec.Base64Codec
import com.mc.cpyr.lib_common.utils.Model
import com.mc.cpyr.lib_common.utils.Source

object OverlaySettings {
    @JvmField
    var source = Source.SUSPENSE
    @JvmField
    var model: Model = Model.LOTTERY

    @JvmStatic
    fun observeSource(block: (Source) -> Unit) {
        val logger = CrashReporter.getLogger(OverlaySettings::class.java.simpleName)
        logger.info(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 199) + source.desp)
        // The block runs once, synchronously, with the current source; later changes to source do
        // not call it again.
        block.invoke(source)
    }

    @JvmStatic
    fun updateModel(model: Model) {
        this.model = model
    }
}
