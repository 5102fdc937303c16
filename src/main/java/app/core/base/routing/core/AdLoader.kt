package app.core.base.routing.core

import java.util.concurrent.Callable

/** Load settings that the app delegate creates: the debug flag and the provider of the host name. */
class AdLoader(val debug: Boolean, val nameProvider: Callable<String>)
