package app.di.provider

import app.async.tasks.ApiConfig
import codec.strings.StringDecoder

object IndexLogger : (Int) -> Unit {

	override operator fun invoke (index: Int) {
		val tagBytes = byteArrayOf()
		for (i in 18 downTo 1) {
			tagBytes[i] = (tagBytes[i].toInt() xor tagBytes[i - 1].toInt()).toByte()
		}
		tagBytes[0] = (tagBytes[0].toInt() xor 186).toByte()
		ApiConfig.getPrimaryConfigCopy().log(
			String(tagBytes, Charsets.UTF_8) + StringDecoder.decode(byteArrayOf(63, 100), 31) + index + "]"
		)
	}

}
