package app.ad.core.load.flow.task

import app.ad.display.model.TypedTriple
import app.ad.loader.task.AdTask

/** A task that shows the ad it loads: a loaded ad of its position is taken from the cache first. */
interface ShowTask : AdTask {
    val cacheKey: TypedTriple
}
