package app.config.pool

/** The analytics sink the out-of-app listeners post to: the app's [EventDispatcher]. */
typealias MessageSink = EventDispatcher
