/*
 * Handles a sign-in callback by marking the view model's record list enabled and appending a
 * record stamped with the current time. It then refreshes the records and posts the updated list
 * through a tracked request, whose subscription the view model holds, and finally logs an info
 * message.
 */
package app.signin.dialog.action

import app.files.filter.CrashReporter
import app.json.Tracker as JsonRequests
import app.text.codec.Base64Codec
import app.model.time.RecordList
import app.signin.vm.ErrorLogger
import app.signin.vm.ResultLogger
import support.text.StringDecoder
import com.mc.cpyr.walk_run.module_signin.view.GetUpEarlyFragment
import java.util.Objects
import kotlin.jvm.internal.Lambda

class SignInSubmitAction(val owner: GetUpEarlyFragment.SignInCallback) : Lambda<Unit>(1), (Int) -> Unit {
    override fun invoke(value: Int) {
        val viewModel = owner.fragment.viewModel
        val recordList = viewModel.recordList
        recordList.enabled = true
        recordList.items.add(RecordList.Record(System.currentTimeMillis()))
        // The list is read again after updateRecords, so the request sends whatever recordList
        // holds once the update has run.
        viewModel.updateRecords()
        val currentList = viewModel.recordList
        // 触发加载器的懒加载
        Objects.requireNonNull(viewModel.loader)
        val request = JsonRequests.track(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 37), currentList)
        viewModel.addDisposable(request?.subscribe(ResultLogger.instance, ErrorLogger.instance))
        val channel = CrashReporter.tag(StringDecoder.decode(byteArrayOf(), 161))
        channel.info(StringDecoder.decode(byteArrayOf(), 187))
    }
}
