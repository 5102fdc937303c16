package app.protect.calls

import support.text.StringDecoder

/** Calls on [target] the no-argument method whose name is a hidden string; null when it has none of that name. */
object EncodedCall {
    fun call(src: ByteArray, key: Int, target: Any): Any? {
        val method = target.javaClass.methods.firstOrNull {
            it.name == StringDecoder.decode(src, key) && it.parameterTypes.isEmpty()
        } ?: return null
        return method.invoke(target)
    }
}
