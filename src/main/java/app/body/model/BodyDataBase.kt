/*
 * Holds optional gender, birth, height and weight values, extending Stopwatch.
 */
package app.body.model

import app.json.Stopwatch

data class BodyDataBase(
    var gender: Int? = null,
    var birth: Int? = null,
    var height: Int? = null,
    var weight: Int? = null
) : Stopwatch()
