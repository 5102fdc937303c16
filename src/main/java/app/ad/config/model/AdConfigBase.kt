/*
 * Abstract base for ad configuration models, adding nothing to KeyValueStore.
 */
package app.ad.config.model

abstract class AdConfigBase : KeyValueStore()
