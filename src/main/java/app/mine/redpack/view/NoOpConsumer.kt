/*
 * Ignores every AdResult it receives, giving a callback with no side effects.
 */
package app.mine.redpack.view

import app.ad.display.AdResult
import app.media.model.Callback

/** 不做任何处理的回调 */
object NoOpConsumer : Callback<AdResult> {
    override fun accept(t: AdResult) = Unit
}
