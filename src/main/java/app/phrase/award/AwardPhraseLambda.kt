/*
 * Runs as a suspend block on a coroutine scope. It first asks the reward provider's dialog factory
 * for access with the phrase title and answer label. If access is granted, it compares the two,
 * updates and persists the snapshot counters, then chooses an award type and rate and shows them
 * through the reward dialog. If access is refused, it shows a toast instead, and in both cases the
 * loading flag is cleared at the end.
 */
package app.phrase.award

import androidx.fragment.app.FragmentActivity
import support.text.StringDecoder as TextCipher
import app.config.pool.EventDispatcher.broadcastEvent as BroadcastEvent
import app.config.pool.EventDispatcher.dispatch as postEvent
import app.cache.store.records.NamedFlag
import app.cache.store.records.PageState2
import app.reward.impl.Formatting as FloatFormatter
import app.reward.impl.PrecisionPresenter
import com.mc.cpyr.lib_common.dialog.GameAwardType
import kotlinx.coroutines.CoroutineScope
import app.text.codec.Base64Codec
import kotlin.random.Random

/**
 * Checks the answer against the phrase, updates the stored statistics
 * and shows the resulting award.
 */
class AwardPhraseLambda(
    private val viewModel: PhraseViewModel,
    private val phraseRequest: PageState2,
    private val answer: NamedFlag,
    private val activity: FragmentActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (viewModel.rewardProvider.dialogFactory.requestAccess(
                phraseRequest.title,
                answer.label,
            )
        ) {
            // Correctness depends only on whether the title equals the label.
            val good = phraseRequest.title == answer.label

            // Without an emitted snapshot, nothing is counted, saved or re-emitted, but the award
            // below is still shown.
            viewModel.snapshots.value?.let { snapshot ->
                with(snapshot.stats) {
                    // done grows on every checked answer, while steps and bonus grow only on a
                    // correct one.
                    this.done += 1

                    if (good) {
                        this.steps += 1
                        this.bonus += 1
                    }
                }

                with(snapshot.config) {
                    this.hits += 1

                    if (good) {
                        this.misses += 1
                    }
                }


                // The broadcast carries the hits count as a string, so it must come after the
                // increment above.
                BroadcastEvent(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 96), mapOf(TextCipher.decode(byteArrayOf(), 223) to snapshot.config.hits.toString()))

                // Both records are saved before the snapshot is re-emitted, so observers receive
                // values that are already persisted.
                viewModel.rewardProvider.config.saveStats(snapshot.stats)
                viewModel.rewardProvider.config.saveConfig(snapshot.config)
                viewModel.snapshots.emit(snapshot)
            }


            if (!good) {
                postEvent(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 255))
            }


            with(viewModel.rewardDialog) {
                var left = 0
                var awardRate = 0f

                viewModel.snapshots.value?.let {
                    // left is the number of answers still needed for the goal: goal 10 with done 7
                    // gives 3. Without a snapshot it stays 0.
                    left = it.stats.goal - it.stats.done
                }

                if (good) {
                    // A rate is rolled only while answers remain; otherwise a correct answer shows
                    // a gold award with rate 0.
                    if (left > 0) {
                        FloatFormatter.get().apply {
                            this.init()

                            val presenter = this.presenter
                            val remote = presenter.resolveCurrentSetting()

                            remote?.let {
                                presenter.resolveCurrentSetting()?.rollCount(presenter.remoteValue)

                                var result = 0f

                                // The rolled tier is clamped to the last range index, so tier 5
                                // with 3 ranges uses range 2. A random value from that range is
                                // then divided by the precision factor.
                                if (remote.getRanges().isNotEmpty()) {
                                    remote.rollTier(presenter.remoteValue).apply {
                                        this.coerceAtMost(remote.getRanges().size - 1).let {
                                            result = remote.getRanges()[it].random(Random).toFloat().div(presenter.precisionFactor)
                                        }
                                    }
                                } else {
                                    presenter.logger.warn(PrecisionPresenter::class.java.simpleName + Base64Codec.decodeBase64Decrypt(byteArrayOf(), 235))
                                    // Without ranges, the rate falls back to one unit at the
                                    // precision factor.
                                    result = 1f.div(presenter.precisionFactor)
                                }

                                // The rate is capped by the room left under the upper bound. With
                                // upperBound 1.0, remoteValue 0.8 and a roll of 0.5, available is
                                // 0.2, so the rate is 0.2. With no room left, the rate is 0.
                                val available = presenter.upperBound - presenter.remoteValue

                                awardRate = if (available - result > 0) {
                                    result
                                } else {
                                    if (available > 0) {
                                        available
                                    } else {
                                        0f
                                    }
                                }
                                presenter.logger.info(TextCipher.decode(byteArrayOf(), 220) + awardRate)
                            }

                        }

                    }

                    this.awardType = GameAwardType.GOLD

                } else {
                    this.awardType = GameAwardType.GIFTBAG
                }


                // The listener, if set, is told about the award before the dialog shows it.
                this.listener?.onAward(awardRate, left, this.awardType)
                this.showAward(awardRate, activity)

            }
        } else {
            viewModel.showToast(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 30))
        }

        viewModel.loading = false
    }
}
