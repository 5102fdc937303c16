package app.auth.session

import support.text.StringDecoder
import app.core.base.config.ConfigManager
import app.net.api.ApiClients
import app.rx.RxSubscribers
import app.rx.functions.ValueConsumer

object ConfigResultConsumer : ValueConsumer<AppConfig> {
    val instance: ConfigResultConsumer get() = this

    override fun accept(config: AppConfig) {
        if (ConfigManager.debugMode) {
            SessionManager.getSessionStore()
                .log(config.params.toString())
        }
        RxSubscribers.subscribeQuietly(
            ApiClients.configService().report(
                StringDecoder.TextDecoder(byteArrayOf(), 236),
                config
            ),
            onNext = ConfigLogAction
        )
    }
}
