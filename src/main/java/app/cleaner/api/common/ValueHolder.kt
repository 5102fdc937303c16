/*
 * Abstract base holding one nullable, mutable value as a public field.
 */
package app.cleaner.api.common

 abstract class ValueHolder <T>:Any() {
    @JvmField
    var value:T? = null
}
