package app.routing.core

import app.core.base.routing.core.AdLoader

/** The routing host: keeps the load settings and the name the app delegate gives it. */
class RouterHost private constructor() {

    var options: AdLoader? = null

    var name: String? = null

    companion object DEFAULT {
        private val host by lazy { RouterHost() }

        fun getInstance(): RouterHost = host
    }
}
