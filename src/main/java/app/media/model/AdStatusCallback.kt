package app.media.model

import com.vellafen.api.biz.ad.entity.ad.AdStatus

/** Receives each status of an ad. */
fun interface AdStatusCallback : Callback<AdStatus?>
