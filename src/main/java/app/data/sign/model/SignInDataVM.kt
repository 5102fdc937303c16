/*
 * Builds seven items, the last with 2 and the rest with 1, and flags the first count items (none
 * when count is null).
 */
package app.data.sign.model

import app.data.model.viewmodel.RewardViewModel
import app.evtatra.model.SignItem

class SignInDataVM : RewardViewModel() {

    fun genMultiSignList(): List<SignItem> =
        List(DAYS) { SignItem(if (it == DAYS - 1) 2 else 1, it < (count ?: 0)) }

    companion object {
        const val DAYS = 7
    }
}
