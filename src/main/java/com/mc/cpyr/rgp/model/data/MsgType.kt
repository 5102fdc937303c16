/*
 * Message types, each carrying its string code in type.
 */
package com.mc.cpyr.rgp.model.data

enum class MsgType(val type: String) {
    DEFAULT("0"),
    NEW_PACKET("1")
}
