package app.startup

import android.annotation.SuppressLint
import android.content.Context
import app.ad.ScreenAdaptListener
import androidx.startup.Initializer as AnimationEvent
import me.jessyan.autosize.AutoSizeConfig

internal class AutoSizeInitializer : AnimationEvent<Boolean> {

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var appContext: Context
    }

    override fun dependencies(): MutableList<Class<out AnimationEvent<*>>> = arrayListOf()


    override fun create(context: Context): Boolean {
        appContext = context
        AutoSizeConfig.getInstance().setOnAdaptListener(ScreenAdaptListener())

        // 获取需要排除适配的Activity列表
        val cancelList =
            listOf<String>().map { className ->
                try {
                    Class.forName(className)
                } catch (e: Exception) {
                    null
                }
            }

        // 排除适配
        cancelList.forEach { activityClass ->
            if (activityClass != null) {
                AutoSizeConfig.getInstance().externalAdaptManager.addCancelAdaptOfActivity(activityClass)
            }
        }

        return true
    }
}
