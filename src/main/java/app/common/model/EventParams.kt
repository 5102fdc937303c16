package app.common.model

/** The parameters of an analytics event. */
typealias EventParams = Map<String, String>
