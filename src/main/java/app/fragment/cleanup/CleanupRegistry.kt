/*
 * Builds one shared, lazily created registry of cleanup steps keyed by the index of each step's
 * scope, and lets callers look a step up by that index. The constructor registers the steps in a
 * fixed order. Because the key is the scope index, a later registration with the same index
 * replaces the earlier step, and getStep returns null for an unknown index.
 */
package app.fragment.cleanup

import app.ui.highlight.CacheSection
import app.ui.highlight.ContentFragment
import app.ui.highlight.CountdownHintCard
import app.ui.highlight.HighlightCache
import app.ui.highlight.HighlightHintCard
import app.ui.highlight.HighlightPlugin
import app.ui.highlight.NewFeatureTab
import app.ui.highlight.OnboardingPagesFactory
import app.ui.highlight.OptionFragment
import app.ui.highlight.ScenesBatteryPage
import app.ui.highlight.StartupTaskRunner
import app.ui.highlight.TabProvider
import app.ui.highlight.TipsProvider
import app.ui.highlight.TipsProvider2
import app.ui.highlight.TrimmableCache
import app.ui.highlight.WeatherCard

class CleanupRegistry private constructor() {

    val steps: MutableMap<Int, CleanupStep> by lazy { mutableMapOf() }

    init {
        register(WeatherCard())
        register(NewFeatureTab())
        register(OptionFragment())
        register(TipsProvider())
        register(TipsProvider2())
        register(ScenesBatteryPage())
        register(TabProvider())
        register(OnboardingPagesFactory())
        register(CountdownHintCard())
        register(HighlightCache())
        register(TrimmableCache())
        register(CacheSection())
        register(StartupTaskRunner())
        register(ContentFragment())
        register(HighlightPlugin())
        register(HighlightHintCard())
    }

    /**
     * Reading scope here makes the step call createScope on first use and cache the result, so the
     * step keeps the same key afterwards.
     */
    fun register(value: CleanupStep) {
        steps[value.scope.index] = value
    }

    fun getStep(id: Int): CleanupStep? {
        return steps[id]
    }

    companion object {
        val instance by lazy { CleanupRegistry() }
    }
}
