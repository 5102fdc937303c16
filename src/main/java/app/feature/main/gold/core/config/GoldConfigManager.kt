package app.feature.main.gold.core.config

import com.mc.cpyr.running.common.bank.GoldType

/** The gold configs of the server, by gold type, and the state of each type. */
object GoldConfigManager {

    private val configs = HashMap<GoldType, GoldConfig>()
    private val states = HashMap<GoldType, Int>()

    fun findConfig(type: GoldType): GoldConfig? = configs[type]

    /** The state of [type]; 0 while it has not been taken. */
    fun stateOf(type: GoldType): Int = states[type] ?: 0

    class GoldConfig(private val delay: Long) {
        /** The wait, in seconds, before this gold can be taken. */
        fun delaySeconds(): Long = delay
    }
}
