package app.ui.animation.intro

import app.ad.config.model.UrlRule
import java.util.concurrent.atomic.AtomicReference

object ComponentHolder {
    @JvmField
    var componentRef = AtomicReference<UrlRule>()
}
