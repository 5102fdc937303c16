/*
 * On click, reports CLOSE to the fragment's status callback, then closes the fragment's host.
 */
package ad.fragment

import android.view.View
import com.vellafen.api.biz.ad.entity.ad.AdStatus

class CloseClickListener(private val fragment: AdFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.mStatusCallback.accept(AdStatus.CLOSE)
        AdFragment.idmSubmitDownload(fragment)
    }
}
