/*
 * Requests a gold order for the holder's gold type, action and account on the IO dispatcher, then
 * applies the outcome on the main thread and resumes the suspended caller. On a 200 code, the
 * result is recorded in the holder's balance list and in the repository's balance, per-type
 * balance, daily amount and barrier. Otherwise the failure is logged and a toast is shown. In
 * every outcome, including an exception from the request, the holder's dialog is dismissed, the
 * repository's message flag is cleared and the caller resumes with false.
 */
package app.config

import app.task.ContinuationWrapper
import app.task.TaskManager
import app.util.showToastResId
import cn.siandroidlu.gdctsoptic.yj.R
import com.mc.cpyr.running.common.bank.GoldType
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import support.text.StringDecoder as StringCipher
import support.text.StringDecoder

class GoldSync(private val holder: BalanceRepository.GoldSyncHolder) : TaskManager(){
    /**
     * Suspends until one of the main-thread blocks below resumes it, and the returned value is
     * false in every path.
     */
    override suspend fun fetchGold(): Any? {
       return suspendCoroutine {
           val resumer = ContinuationWrapper(it)
           holder.scope.launch(Dispatchers.IO) {
               try {
                   val call = BalanceRepository.instance.apiClient.createOrder(holder.goldType.value,holder.actionId.element,holder.accountId,holder.token)
                   // the result is handled on the main thread
                   launch(Dispatchers.Main) {
                       // Only code 200 counts as success. Any other code takes the logging and
                       // toast branch and leaves all balances unchanged.
                       if(call.getCode()==200) {
                           call.actionId = holder.actionId.element
                           holder.balance.add(call)
                           BalanceRepository.instance.balance = call.amount
                           BalanceRepository.instance.setBalance(holder.goldType,call.num)
                           // A daily amount that does not parse as an integer is stored as 0.
                           BalanceRepository.instance.setBalance(GoldType.AMOUNT_DAY, call.amountDay.toIntOrNull()?:0)
                           BalanceRepository.instance.barrier.add(BalanceRepository.instance.balance)
                           BalanceRepository.instance.logger.message(StringDecoder.decode(byteArrayOf(), 49))
                       }else{
                           BalanceRepository.instance.logger.message(StringDecoder.decode(byteArrayOf(), 243) + call.timestamp + StringCipher.decode(byteArrayOf(), 41) + call.message + "]")
                           showToastResId(R.string.et0)
                       }
                       holder.dialog.dismissAllowingStateLoss()
                       BalanceRepository.instance.message.set(false)
                       resumer.resume(false)
                   }
               } catch (e: Exception) {
                   BalanceRepository.instance.message.set(false)
                   launch(Dispatchers.Main) {
                       BalanceRepository.instance.logger.message(StringCipher.decode(byteArrayOf(), 234) + e.message)
                       showToastResId(R.string.et0)
                       holder.dialog.dismissAllowingStateLoss()
                       resumer.resume(false)
                   }
               }

           }
       }
    }
}
