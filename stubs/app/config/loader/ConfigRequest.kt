package app.config.loader

// Stand-in for the VIMedia SDK's config load request: the options and the config names to include.
class ConfigRequest(val options: ConfigOptions, val includes: List<String>?)
