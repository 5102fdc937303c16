/*
 * Serves a coin balance in two ways: from the account held by the daily-login repository, or from
 * the current value of a step provider's subject. That provider comes from ViewModelInitializer
 * and is fetched only when first read. The class also builds a sign prompt from a message key and
 * a decoded string.
 */
package app.purse.balance.model

import app.mvvm.base.BaseViewModel
import app.config.BalanceRepository
import app.pages.json.handlers.StepProvider
import app.evtatra.model.SignPrompt
import support.text.StringDecoder as Base64Codec
import common.util.lazy.support.LazyFactory

class PurseBalance : BaseViewModel() {

    @JvmField
    val viewModelLazy: Lazy<StepProvider> = LazyFactory.create(ViewModelInitializer)

    @JvmField
    val balanceLazy = LazyFactory.create {
        viewModelLazy.value?.stepsSubject?.value
    }

    /**
     * Returns null when the repository has no account, and otherwise the account's evtaTra value.
     */
    fun getBalance(): Int? {
        val account = BalanceRepository.DailyLoginRepository.getAccount()
        return account?.evtaTra
    }

    fun createPurseModel(): SignPrompt {
        return SignPrompt(
            SignPrompt.messageKey,
            Base64Codec.decode(byteArrayOf(), 151)
        )
    }

    fun getBalanceValue() : Int? {
        // Reads the provider's subject through balanceLazy, so the registry lookup in
        // ViewModelInitializer runs here if it has not run already.
        return balanceLazy.value
    }

}
