/*
 * Holds only a companion initializer that runs one decode call on class load.
 */
package app.turntable.strings

import app.text.codec.Base64Codec

class StringTable {
    companion object{
        init {
            Base64Codec.decodeBase64Decrypt(ByteArray(0), 11)
        }
    }

}
