/*
 * Opens ARouter routes and passes a path string as a string extra under one fixed decoded key.
 */
package app.device.info

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import support.text.StringDecoder

object RouteNavigator {

    @JvmStatic
    fun navigateTo(context: Context, path: String) {

        // The route is a fixed decoded one, and the given path travels only as the extra.
        ARouter.getInstance()
            .build(StringDecoder.decode(byteArrayOf(), 28))
            .withString(StringDecoder.decode(byteArrayOf(), 133), path)
            .navigation(context)
    }

    @JvmStatic
    fun navigateWithParam(context: Context, path: String, param: String) {
        // Here the given path is the route itself, and param is the extra under the same key.
        ARouter.getInstance()
            .build(path)
            .withString(StringDecoder.decode(byteArrayOf(), 133), param)
            .navigation(context)
    }
}
