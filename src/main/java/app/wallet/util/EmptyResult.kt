/*
 * Singleton result with no value; as Nothing it fits any AbstractResult.
 */
package app.wallet.util

object EmptyResult : AbstractResult<Nothing>()
