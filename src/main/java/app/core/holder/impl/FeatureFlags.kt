/*
 * Implements the SDK FeatureFlags so that every query answers false, whatever feature number is
 * passed.
 */
package app.core.holder.impl

class FeatureFlags : app.sdk.api.FeatureFlags{
    override fun isAllowed(feature: Int): Boolean= false

    override fun isBlocked(feature: Int): Boolean= false

    override fun isSupported(feature: Int): Boolean= false

    override fun isVisible(feature: Int): Boolean= false
}
