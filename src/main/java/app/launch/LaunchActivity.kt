package app.launch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ad.loader.impl.AdLoader
import app.ad.display.model.AdRequest
import app.media.model.Callback
import app.ui.host.view.ActivityHost
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import support.text.StringDecoder

/**
 * Shows the cached ad whose placement the intent names, over whatever is on screen, and closes with it;
 * [app.lifecycle2.ActivityTimeTracker] keeps its creation time.
 */
open class LaunchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tag = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), 187))
        if (tag.isNullOrEmpty() || savedInstanceState != null) {
            finish()
            return
        }
        AdLoader.instance.loadAd(AdRequest(tag, this), ActivityHost(this), Callback { state ->
            when (state?.status) {
                AdStatus.CLOSE, AdStatus.ERROR, AdStatus.LOAD_FAILED, AdStatus.SHOW_FAILED, AdStatus.FAIL -> finish()
                else -> {}
            }
        })
    }
}
