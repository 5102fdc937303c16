package app.ui.animation.intro

import app.ad.config.model.RemoteConfig.UrlRule
import java.util.concurrent.atomic.AtomicReference

object ComponentHolder {
    @JvmField
    var componentRef = AtomicReference<UrlRule>()
}
