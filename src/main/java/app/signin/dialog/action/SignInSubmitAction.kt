package app.signin.dialog.action

import app.files.filter.CrashReporter
import app.json.JsonRequests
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
        recordList.updated = true
        recordList.records.add(RecordList.Record(System.currentTimeMillis()))
        viewModel.updateRecords()
        val currentList = viewModel.recordList
        // 触发加载器的懒加载
        Objects.requireNonNull(viewModel.loader)
        val request = JsonRequests.post(StringDecoder.decode(byteArrayOf(), 221), currentList)
        viewModel.addDisposable(request?.subscribe(ResultLogger, ErrorLogger))
        val channel = CrashReporter.channel(StringDecoder.decode(byteArrayOf(), 161))
        channel.post(StringDecoder.decode(byteArrayOf(), 187))
    }
}
