package app.rpg.repository

import account.info.UserAccount
import app.files.filter.CrashReporter
import app.result.ErrorResult
import app.result.Result
import app.text.codec.Base64Codec
import app.weather.view.isLogLevelEnabled
import kotlinx.coroutines.flow.FlowCollector

class RpgErrorEmitter {
    suspend operator fun FlowCollector<Result<UserAccount>>.invoke(e: Throwable) {
        if (isLogLevelEnabled(1)) {
            CrashReporter.tag("${Base64Codec.decodeBase64Decrypt(byteArrayOf(), 39)}${FlowCollector::class.java.simpleName}")
                .log(e.message?.toString())
        }
        emit(ErrorResult(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 38), null))
    }
}
