/*
 * Holds no members; its initializer makes one decode call on first access.
 */
package app.storage3

import support.text.StringDecoder as Base64Codec

object PrefsConstants {

	init {
		Base64Codec.decode(byteArrayOf(), 246)
	}

}
