package ad.sdk.api

import android.app.Activity
import android.view.View

/** Where the ad SDK puts an ad view it has made: the activity it belongs to and its box. */
interface AdViewContainer {
    val activity: Activity?

    fun attachView(adView: View?, hint: String?)
}
