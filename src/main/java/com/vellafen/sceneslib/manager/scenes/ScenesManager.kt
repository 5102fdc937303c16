package com.vellafen.sceneslib.manager.scenes

import android.content.Context
import app.scene.speed.EnvelopeTestLanding
import app.scene.speed.OneKeySpeedScene
import app.scenes.manager.landing.AbstractLanding

class ScenesManager {

    enum class Vest { WIFI, CLEAN }

    var vest: Vest = Vest.CLEAN

    val scenes: MutableMap<Int, AbstractLanding> = LinkedHashMap()

    init {
        register(OneKeySpeedScene())
        register(EnvelopeTestLanding())
    }

    fun register(landing: AbstractLanding) {
        scenes[landing.getInfo().type] = landing
    }

    fun getScenes(type: Int): AbstractLanding? = scenes[type]

    fun show(context: Context, type: Int): Boolean = getScenes(type)?.initialize(context) ?: false

    companion object {
        private val lazyInstance: Lazy<ScenesManager> = lazy(ScenesManagerFactory)

        @get:JvmName("sharedInstance")
        val instance: ScenesManager
            get() = lazyInstance.value

        @JvmStatic
        fun get(): ScenesManager = lazyInstance.value

        @JvmStatic
        fun getInstance(): ScenesManager = lazyInstance.value
    }
}
