/*
 * Function object returning a new, empty, insertion-ordered LinkedHashMap on every call.
 */
package com.vellafen.sceneslib.manager.scenes

object ScenesMapFactory : () -> MutableMap<Any, Any> {
    override fun invoke(): MutableMap<Any, Any> {
        return LinkedHashMap<Any, Any>()
    }
}
