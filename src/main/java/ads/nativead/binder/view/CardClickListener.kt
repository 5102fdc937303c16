/*
 * Forwards view clicks to the ad card's click listener, if it has one.
 */
package ads.nativead.binder.view

import android.view.View
import app.ad.display.AdCard

class CardClickListener(private val ad: AdCard) : View.OnClickListener {
    override fun onClick(v: View) {
        ad.clickListener?.onClick(v)
    }
}
