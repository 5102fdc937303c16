/*
 * A lazy singleton built around a PrecisionPresenter. init installs a DefaultRewardRoller only
 * when no default setting exists, then reloads precision. addReward adds to remoteValue and emits
 * the new total. getMultiplier returns 1 when no setting resolves.
 */
package app.reward.impl

import java.text.DecimalFormat

class Formatting private constructor() {
    val presenter = PrecisionPresenter()

    fun floatEmitter() = presenter.floatObservable

    fun init() {
        if (presenter.defaultSetting == null) {
            presenter.defaultSetting = DefaultRewardRoller()
        }
        refresh()
    }

    fun refresh() {
        presenter.loadPrecision(PrecisionUpdater(this))
    }

    fun getMultiplier(): Int = presenter.resolveCurrentSetting()?.rollCount(presenter.remoteValue) ?: 1

    fun addReward(amount: Float) {
        presenter.remoteValue += amount
        floatEmitter().emit(presenter.remoteValue)
    }

    companion object {
        private val shared by lazy { Formatting() }

        @JvmStatic
        fun get() = shared

        @JvmStatic
        fun instance() = shared

        @JvmStatic
        fun getInstance() = shared

        @JvmStatic
        fun getFloatFormatter() = DecimalFormat("0." + "0".repeat(shared.presenter.precision.unit))
    }
}
