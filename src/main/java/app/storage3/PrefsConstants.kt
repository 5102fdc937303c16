package app.storage3

import app.text.codec.Base64Codec

object PrefsConstants {

	init {
		Base64Codec.decode(byteArrayOf(), 246)
	}

}
