/*
 * Builds event parameters from pairs; a repeated key keeps the last value.
 */
package app.common.event

import app.common.model.EventParams

fun eventParamsOf(vararg params: Pair<String, String>): EventParams = mapOf(*params)
