package app.vest.ui.dialog

import com.vellafen.api.biz.ad.entity.ad.AdStatus

// Ad status callback that ignores every status
val AdStatusCallback =
    { animationEvent: AdStatus ->
    }
