/*
 * Nests Sample, whose equality uses count only; x and y are body properties.
 */
package app.http.core.client

class Samples {
    data class Sample(var count: Int) {
        var x: Double = 0.0
        var y: Double = 0.0

        // 仅校验参数非空
        fun validate(s: String) {
        }
    }

    companion object
}
