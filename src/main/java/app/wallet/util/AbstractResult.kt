/*
 * Sealed result type; EmptyResult and SuccessResult extend it here.
 */
package app.wallet.util

sealed class AbstractResult<out T>
