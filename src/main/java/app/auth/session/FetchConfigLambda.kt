package app.auth.session

import kotlin.jvm.internal.Ref
import oOoOO0O.oO0OOo0.oO0OOo0.o0oOO0Oo.oooooOO

class FetchConfigLambda(
    private val configRef: Ref.ObjectRef<String>
) : suspend (Any?) -> Unit {

    override suspend fun invoke(scope: Any?) {
        val cipherText = configRef.element
        val responseRef = Ref.ObjectRef<Any?>()
        responseRef.element = null

        val result = SessionManager.configApi
            .fetchAppConfig(cipherText)
            .oooooOO(ErrorLogConsumer)
            .oooOoOOo(ResponseMapper(responseRef))

        // onNext handler; the remaining slots take the library's no-op consumer and actions
        val wrapped = result
            .o0o00O0(
                ConfigDataConsumer,
                oOoOO0O.oO0OOo0.oO0OOo0.o0o00O0.ooO0OO.oO0OOo0.oo0oo0oo,
                oOoOO0O.oO0OOo0.oO0OOo0.o0o00O0.ooO0OO.oO0OOo0.oo00o00O,
                oOoOO0O.oO0OOo0.oO0OOo0.o0o00O0.ooO0OO.oO0OOo0.oo00o00O
            )
            .oo000oO(oOoOO0O.oO0OOo0.oO0OOo0.oO0OOo0.oo00o00O.ooO0OO.oO0OOo0())
            .oo0oo0oo(ConfigResultConsumer.instance)

        SessionManager.refreshJob = wrapped.oooooOO(
            onError = ConfigErrorAction,
            onNext = ConfigNextAction(responseRef)
        )
    }
}
