/*
 * Fetches app config with the string held in configRef, reporting on subscribe, mapping each
 * response through ResponseMapper and running ConfigDataConsumer before switching to the main
 * thread for ConfigResultConsumer and the subscriber, whose Disposable is stored in
 * SessionManager.refreshJob.
 */
package app.auth.session

import kotlin.jvm.internal.Ref
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.auth.session.AdPresenter as ConfigErrorAction
import app.auth.session.ReportCallback as ConfigNextAction

class FetchConfigLambda(
    private val configRef: Ref.ObjectRef<String>
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        val cipherText = configRef.element
        // Also handed to ConfigNextAction; ResponseMapper stores the job it launches here when a
        // response has code 200.
        val responseRef = Ref.ObjectRef<Any?>()
        responseRef.element = null

        val result = SessionManager.configApi
            .fetchAppConfig(cipherText)
            .doOnSubscribe(ErrorLogConsumer)
            .map(ResponseMapper(responseRef))

        // onNext handler; the remaining slots take the library's no-op consumer and actions
        val wrapped = result
            .doOnNext(
                ConfigDataConsumer,
            )
            .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
            .doAfterNext(ConfigResultConsumer.instance)

        SessionManager.refreshJob = wrapped.subscribeBy(
            onError = ConfigErrorAction,
            onNext = ConfigNextAction(responseRef)
        )
    }
}
