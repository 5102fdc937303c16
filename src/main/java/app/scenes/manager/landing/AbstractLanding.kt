package app.scenes.manager.landing

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.config.pool.EventDispatcher
import app.crash.log.FragmentLogger
import app.media.model.Callback
import app.mvvm.base.BaseBindingFragment
import app.gallery.model.Payload
import app.gallery.model.SceneItem
import app.gallery.model.TaskGroup
import app.launch.screen.ui.landing.detail.fragment.NativeDetailFragment
import app.launch.screen.ui.landing.detail.fragment.NativeTemplateFragment
import app.launch.screen.ui.landing.detail.fragment.NativeVerticalFullscreenFragment
import app.scenes.lottie.ui.LottieAnimFragment
import app.launch.screen.vendor.SceneLogger
import app.util.text.TextLogHelper
import app.text.codec.Base64Codec
import app.splash3.SplashActivity as ScenesContainerActivity
import cn.siandroidlu.gdctsoptic.yj.R
import com.vellafen.sceneslib.entity.ScenesLandingStyle
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import kotlin.NoWhenBranchMatchedException
import support.text.StringDecoder as oo000oO

abstract class AbstractLanding {

    @JvmField
    var sceneIds: List<Int> = arrayListOf()
    @JvmField
    var info: SceneItem? = null

    @JvmField
    var sceneType = 0

    /**
     * 初始化并启动场景
     * @param context 上下文
     * @return Boolean 初始化是否成功
     */
    open fun initialize(context: Context): Boolean {
        startRandomScene(context)
        return true
    }

    /**
     * 构建场景ID列表
     * @return List<Int> 场景ID列表
     */
    open fun buildSceneIds(): MutableList<Int> {
        // 按马甲类型的序号区分
        return when (ScenesManager.getInstance().vest.ordinal) {
            0 -> arrayListOf(17, 20, 18, 27, 28, 29, getInfo().type)
            1 -> arrayListOf(17, 20, 18, 28, 29, getInfo().type)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * 随机启动场景
     * @param context 上下文
     */
    fun startRandomScene(context: Context) {
        val type = getInfo().type
        val sceneIds = getIdleSceneIds()
        // 随机获取3个场景
        val randomIds = sceneIds.shuffled().take(3)
        this.sceneIds = randomIds
        val payload = Payload(
            type,
            randomIds,
            oo000oO.oo00oo0o(byteArrayOf(), 50),
            Base64Codec.decodeBase64Decrypt(byteArrayOf(), 188),
            oo000oO.oo00oo0o(byteArrayOf(), 37)
        )
        ScenesContainerActivity.startActivity(context, payload)

        // 上报事件
        val title = getInfo().title
        val params = TextLogHelper.newEmptyCollection(byteArrayOf(), 2, title)
        params[Base64Codec.decodeBase64Decrypt(byteArrayOf(), 130)] = title
        EventDispatcher.broadcastEvent(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 16), params)
        params.clear()

        // 更新最后使用时间
        getInfo().updatedAt = System.currentTimeMillis()
        SceneLogger.instanceLazy.value.logSceneCount()
    }

    /**
     * 获取场景名
     * @param index 场景ID
     * @return String 场景名称
     */
    open fun getSceneName(index: Int): String {
        val scenes = ScenesManager.getInstance().scenes
        for (entry in scenes.entries) {
            if (entry.key == index) {
                return entry.value.getInfo().title
            }
        }
        return ""
    }

    /**
     * 获取可用的场景ID列表
     * @return List<Int> 可用的场景ID列表
     */
    open fun getIdleSceneIds(): List<Int> {
        val filteredIds = mutableListOf<Int>()
        val scenes = ScenesManager.getInstance().scenes
        for (entry in scenes.entries) {
            if (buildSceneIds()?.contains(entry.key) == true) {
                continue
            }
            if (entry.value.getInfo().let { it.let { System.currentTimeMillis() - it.updatedAt < 5 * 60 * 1000 } }) {
                continue
            }
            entry.value.let { scene ->
                filteredIds.add(entry.key)
            }

        }
        return filteredIds
    }

    /**
     * 获取场景信息
     * @return SceneItem 场景信息
     */
    fun getInfo(): SceneItem {
        return info ?: createInfo().also { info = it }
    }

    /**
     * 创建场景信息
     * @return SceneItem 场景信息
     */
    abstract fun createInfo(): SceneItem

    /**
     * 获取图标资源
     * @return Int 图标资源ID
     */
    open fun getIconRes(): Int {
        return R.drawable.vkz
    }

    /**
     * 获取覆盖层信息
     * @return TaskGroup? 覆盖层信息
     */
    open fun getOverlay(): TaskGroup? = null

    /**
     * 显示场景
     * @param activity Activity
     * @param container 容器视图组
     * @param landingStyle 场景样式
     */
    open fun showLanding(
        activity: FragmentActivity,
        container: ViewGroup,
        landingStyle: ScenesLandingStyle
    ) {
        // 按样式序号选择落地页
        val fragment: BaseBindingFragment<*, *>? = when (landingStyle.ordinal) {
            0 -> NativeVerticalFullscreenFragment()
            1 -> NativeDetailFragment()
            2 -> NativeTemplateFragment()
            7 -> {
                val scenesManager = ScenesManager.getInstance()
                if (scenesManager.vest == ScenesManager.Vest.WIFI) {
                    NativeDetailFragment()
                } else {
                    NativeTemplateFragment()
                }
            }
            else -> null
        }
        fragment?.let {
            FragmentLogger.showFragment(
                activity.supportFragmentManager,
                it,
                container.id,
                ""
            )
        }
    }

    /**
     * 显示带回调的场景
     * @param activity Activity
     * @param container 容器视图组
     * @param callback 完成回调
     */
    open fun showLandingWithCallback(
        activity: FragmentActivity,
        container: ViewGroup,
        callback: Callback<Boolean>
    ) {
        val fragment = LottieAnimFragment.newInstance().apply {
            finishCallback = callback
        }
        FragmentLogger.showFragment(activity.supportFragmentManager, fragment, container.id, "")
    }
}
