/*
 * Declares no members, so its only effect is the init block, which runs once when the object is
 * first accessed.
 */
package app.device.info

import app.text.codec.Base64Codec
import support.text.StringDecoder

object StringConstants {
    // 类加载时解码字符串，结果未被使用
    init {
        Base64Codec.decodeBase64Decrypt(byteArrayOf(), 206)
        Base64Codec.decodeBase64Decrypt(byteArrayOf(), 25)
        StringDecoder.decode(byteArrayOf(), 77)
    }
}
