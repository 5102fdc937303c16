/*
 * Logging object whose tag is re-read from the mutable, Java-visible directoryName field on every
 * access, so reassigning it changes later log tags.
 */
package app.image.loader

import app.log2.Logs
import support.text.StringDecoder as Base64Codec

object DefaultImageConfig : Logs() {

	override val tag: String get() = directoryName

	@JvmField
	var directoryName: String = Base64Codec.decode(byteArrayOf(), 163)

}
