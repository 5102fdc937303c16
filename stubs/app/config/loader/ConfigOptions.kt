package app.config.loader

// Stand-in for the VIMedia SDK's config load options: which config sources a load may read.
class ConfigOptions {
    var embeddedConfigEnabled = true
    var assetsConfigEnabled = true
    var recommendListEnabled = true
    var gameListEnabled = true
}
