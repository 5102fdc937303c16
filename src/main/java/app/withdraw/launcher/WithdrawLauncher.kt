package app.withdraw.launcher

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.files.filter.AppComponentHolder
import support.text.StringDecoder as TextCodec
import androidx.localbroadcastmanager.content.LocalBroadcastManager as LocalBroadcaster
import support.text.StringDecoder

object WithdrawLauncher {
    // the decoded values are not kept
    init {
        StringDecoder.decode(byteArrayOf(), 142)
        TextCodec.decode(byteArrayOf(), 145)
        StringDecoder.decode(byteArrayOf(), 83)
        TextCodec.decode(byteArrayOf(), 100)
        StringDecoder.decode(byteArrayOf(), 70)
        StringDecoder.decode(byteArrayOf(), 76)
        StringDecoder.decode(byteArrayOf(), 145)
        StringDecoder.decode(byteArrayOf(), 35)
        TextCodec.decode(byteArrayOf(), 24)
        TextCodec.decode(byteArrayOf(), 219)
        TextCodec.decode(byteArrayOf(), 171)
        TextCodec.decode(byteArrayOf(), 120)
        StringDecoder.decode(byteArrayOf(), 59)
        TextCodec.decode(byteArrayOf(), 237)
        StringDecoder.decode(byteArrayOf(), 117)
        StringDecoder.decode(byteArrayOf(), 56)
        TextCodec.decode(byteArrayOf(), 145)
        TextCodec.decode(byteArrayOf(), 29)
        StringDecoder.decode(byteArrayOf(), 126)
        TextCodec.decode(byteArrayOf(), 139)
        StringDecoder.decode(byteArrayOf(), 62)
        TextCodec.decode(byteArrayOf(), 210)
        TextCodec.decode(byteArrayOf(), 111)
        StringDecoder.decode(byteArrayOf(), 239)
        TextCodec.decode(byteArrayOf(), 92)
        StringDecoder.decode(byteArrayOf(), 142)
        TextCodec.decode(byteArrayOf(), 175)
        StringDecoder.decode(byteArrayOf(), 8)
        TextCodec.decode(byteArrayOf(), 177)
        StringDecoder.decode(byteArrayOf(), 37)
        LocalBroadcaster.getInstance(AppComponentHolder.baseAppComponent.context())
            .registerReceiver(WithdrawReceiver, IntentFilter(StringDecoder.decode(byteArrayOf(), 67)))
    }

    fun launch(context: Context) {
        val binding = AppComponentHolder.baseAppComponent.context()
        val intent = Intent(StringDecoder.decode(byteArrayOf(), 67))
        LocalBroadcaster.getInstance(binding).sendBroadcast(intent)
    }
}
