/*
 * Runtime exception whose text comes only from getLocalizedMessage: a decoded prefix plus the
 * mutable detail message.
 */
package com.mc.cpyr.guide.config

import app.text.codec.Base64Codec

class BuildException(var mDetailMessage: String) : RuntimeException() {
    private val serialVersionUID = 6208777692136933357L
    override fun getLocalizedMessage(): String? =
        Base64Codec.decodeBase64Decrypt(byteArrayOf(), 226) + mDetailMessage
}
