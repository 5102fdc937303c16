/*
 * Holds an action as a type string fixed at construction plus a mutable, nullable payload, and
 * renders both into text.
 */
package app.action.dispatch

import support.text.StringDecoder as Base64Codec
import app.util.text.TextLogHelper

open class Action(val type: String) {

    /**
     * Starts as null; createAction sets it only for a non-null payload.
     */
    var payload: Any? = null

    override fun toString(): String {
        val builder = StringBuilder()
            .append(Base64Codec.decode(byteArrayOf(), 243)).append(type)
            .append(Base64Codec.decode(byteArrayOf(), 132)).append(payload)
        return TextLogHelper.finish(byteArrayOf(), 201, builder)
    }
}
