/*
 * Builds a new BodyDataSource on each call and serves as the repository's lazy initializer.
 */
package app.body.store

import app.body.data.BodyDataSource

object BodyDataFactory :
    () -> BodyDataSource {

    override fun invoke(): BodyDataSource {
        return BodyDataSource()
    }

}
