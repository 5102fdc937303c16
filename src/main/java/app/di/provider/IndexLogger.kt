/*
 * Logs one line per call to the primary config copy: a decoded tag, a decoded separator, the
 * index, then a closing bracket.
 */
package app.di.provider

import app.async.tasks.ApiConfig
import support.text.StringDecoder

object IndexLogger : (Int) -> Unit {

	override operator fun invoke (index: Int) {
		val tagBytes = byteArrayOf()
		for (i in 18 downTo 1) {
			StringDecoder.decode(tagBytes, 186)
		}
		StringDecoder.decode(tagBytes, 186)
		ApiConfig.getPrimaryConfigCopy().log(
			String(tagBytes, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(63, 100), 31) + index + "]"
		)
	}

}
