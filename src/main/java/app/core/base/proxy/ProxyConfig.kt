package app.core.base.proxy

/** Start settings that the app delegate hands to AppProxy. */
class ProxyConfig(val debug: Boolean)
