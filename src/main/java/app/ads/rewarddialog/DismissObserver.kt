/*
 * On each emitted reward record, posts the owning prompt dialog's count as its result, then
 * dismisses that dialog, allowing state loss.
 */
package app.ads.rewarddialog

import activity.reward.config.RewardRecord
import androidx.lifecycle.Observer

class DismissObserver<T>(val dialog: AdPromptFragment) : Observer<T> {
        override fun onChanged(o: T) {
            val record = o as RewardRecord
            with(dialog) {
                postResult(count)
                dismissAllowingStateLoss()
            }
        }
    }
