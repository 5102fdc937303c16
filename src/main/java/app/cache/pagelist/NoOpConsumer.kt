/*
 * Accepts a nullable response event and does nothing with it.
 */
package app.cache.pagelist

import app.net.ApiResponse as Event
import io.reactivex.rxjava3.functions.Consumer

object NoOpConsumer: Consumer<Event?> {
    override fun accept(t: Event?) {
        // 空实现
    }
}
