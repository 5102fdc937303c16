/*
 * Result wrapping one value; the covariant T lets it widen to supertypes.
 */
package app.wallet.util

class SuccessResult<out T>(val value: T) : AbstractResult<T>()
