package app.base.ext.android.common

/**
 * Reads the field [name] of [target] by reflection, looking through its class and superclasses;
 * null when no such field exists.
 */
fun readField(target: Any, name: String): Any? {
    var type: Class<*>? = target.javaClass
    while (type != null) {
        try {
            val field = type.getDeclaredField(name)
            field.isAccessible = true
            return field.get(target)
        } catch (e: NoSuchFieldException) {
            type = type.superclass
        }
    }
    return null
}
