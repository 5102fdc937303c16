/*
 * Drives a scene loading screen. setSceneRequest looks up the landing scene for the request's type
 * through ScenesManager and publishes that scene's overlay, or signals close when no scene is
 * found. The later methods read sceneRequest and scene, which are lateinit, so setSceneRequest
 * must have set them first or the read throws. The ad methods key on the request title:
 * checkAndShowAd opens a loading dialog, and observeAdState and waitAdLoadEnd fill
 * adLoadedLiveData from ad state or the ad cache. The Lottie helpers play frame ranges from
 * buildConfig and report completion through the supplied callbacks.
 */
package app.scenes.ads.loading

import app.ad.display.AdState
import app.gallery.model.IntPair
import app.gallery.model.Payload
import app.gallery.model.SceneItem
import app.gallery.model.Slot
import app.gallery.model.TaskGroup
import app.media.model.SceneProgressCallback
import app.ad.display.model.AdRequest
import app.media.model.Callback
import app.mvvm.base.LoadingViewModel
import app.scenes.manager.landing.AbstractLanding
import support.text.StringDecoder as Base64Codec
import ads.splash.dialog.AdLoadingDialogFragment.AdStatusConsumer as AdDialogListener
import ads.splash.dialog.AdLoadingDialogFragment.DialogArgs as AdLoadingConfig
import ads.splash.dialog.AdLoadingDialogFragment
import ad.loader.impl.AdLoader as AdDelegate
import device.info.DebugLog
import com.vellafen.sceneslib.manager.scenes.ScenesManager
import support.text.StringDecoder as oo000oO
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.airbnb.lottie.LottieAnimationView
import android.animation.ValueAnimator
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import java.util.Objects

/**
 * 加载页ViewModel
 */
class ScenesViewModel : LoadingViewModel() {

    lateinit var sceneRequest: Payload
        private set
    /**
     * The JVM getter is named currentScene because a generated getScene() would clash with the
     * explicit getScene() function below.
     */
    @get:JvmName("currentScene")
    lateinit var scene: AbstractLanding
        private set

    val count = 8

    /**
     * Set only when the found scene returns a non-null overlay, so it can stay empty and
     * subscribeLoadingTXTAd then passes null to runTask.
     */
    val countLiveData = MutableLiveData<TaskGroup>()

    /** 广告加载完成LiveData */
    val adLoadedLiveData = MutableLiveData<Boolean>()

    /**
     * Returns the inherited closeEvent instead of a separate LiveData, so the close signal here
     * and in the base class is the same object.
     */
    val finishLiveData: MutableLiveData<Boolean>
        get() = closeEvent

    val readyLiveData = MutableLiveData<Boolean>()

    /**
     * 设置场景请求
     */
    fun setSceneRequest(sr: Payload?) {
        // Stays false for a null request and for an unknown type, and both cases end in the close
        // signal below.
        var obtain = false

        if (sr == null) {
            DebugLog.w(oo000oO.oo00oo0o(byteArrayOf(), 160), Base64Codec.decode(byteArrayOf(), 234))
        } else {
            // sceneRequest is stored before the lookup, so the title is readable even when no
            // scene exists.
            sceneRequest = sr
            //核心业务判断是否需要拉去相关场景
            val find: AbstractLanding? =
                ScenesManager.instance.getScenes(sr.type)
            if (find != null) {
                obtain = true

                this@ScenesViewModel.scene = find

                val time: TaskGroup? = find.getOverlay()
                if (time != null) {
                    countLiveData.setValue(time)
                }
            } else {
                DebugLog.w(
                    Base64Codec.decode(byteArrayOf(), 228),
                    oo000oO.oo00oo0o(byteArrayOf(), 55) + sr.type + "]"
                )
            }
        }
        if (!obtain) {
            // 未获取到场景
            finishLiveData.setValue(true)
        }
    }

    /**
     * 获取场景配置信息
     */
    fun getSceneConfig(): SceneItem {
        return scene.getInfo()
    }

    fun getScene(): AbstractLanding = scene

    fun getSceneInfo(): SceneItem = scene.getInfo()

    companion object {
        init {
            // Runs once, when the class is first initialized, and its result is discarded.
            Base64Codec.decode(byteArrayOf(), 100)
        }
    }

    /**
     * 检查并展示广告
     */
    fun checkAndShowAd(
        fragmentManager: FragmentManager,
        adShowAble: Callback<Boolean>
    ) {
        val placementId = sceneRequest.title

        // With no title, the callback gets true at once and no dialog is shown.
        if (placementId.isNullOrEmpty()) {
            DebugLog.w(oo000oO.oo00oo0o(byteArrayOf(), 239), oo000oO.oo00oo0o(byteArrayOf(), 158))
            adShowAble.accept(true)
            return
        }

        val tag = oo000oO.oo00oo0o(byteArrayOf(), 39)
        val bytes = byteArrayOf()
        var index = bytes.size - 1
        // Walks from the last byte down to index 1 and XORs each byte with the one before it,
        // which undoes a running-XOR chain before decoding.
        while (index >= 1) {
            bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
            index--
        }
        DebugLog.w(
            tag,
            support.text.StringDecoder.decode(bytes, 204) + oo000oO.oo00oo0o(byteArrayOf(), 28) + placementId
        )

        val callback = AdStatusConsumer<Boolean>(this, placementId, adShowAble)

        val config = AdLoadingConfig(placementId, false, false, false)
        // The fragment tag is a fixed prefix plus the config id, so each placement gets its own
        // tag.
        AdLoadingDialogFragment.factory(config, AdDialogListener(callback))
            .show(fragmentManager, Base64Codec.decode(byteArrayOf(), 43) + config.id)
    }

    /**
     * 等待广告加载完成
     * @param timeout 超时时间(毫秒)
     * @return 广告是否加载成功
     */
    suspend fun waitAdLoadEnd(timeout: Long): Boolean {
        // Polls every 100 ms. With a 500 ms timeout that is at most about five checks, and a
        // timeout yields false.
        val result = withTimeoutOrNull(timeout) {
            // 等待 adLoadedLiveData 有值（最多等待 timeout 毫秒）
            while (adLoadedLiveData.getValue() == null) {
                delay(100)
            }
            // 返回最终的加载结果值
            adLoadedLiveData.getValue() ?: false
        } ?: false

        // 如果超时时间到了，adLoadedLiveData仍然没有值，使用缓存判断
        if (adLoadedLiveData.getValue() == null) {
            val placementId = sceneRequest.title ?: ""
            val isCached = AdDelegate.instance.checkAdCache(placementId)
            adLoadedLiveData.setValue(isCached)
        }
        return result
    }

    fun observeAdState() {
        val placementId = sceneRequest.title
        if (placementId.isNullOrEmpty()) {
            adLoadedLiveData.setValue(false)
            return
        }

        AdDelegate.instance.showAd(placementId, object : Callback<AdState<AdRequest?>?> {
            override fun accept(state: AdState<AdRequest?>?) {
                DebugLog.d(oo000oO.oo00oo0o(byteArrayOf(), 15), state.toString())
                // 第三个状态值时按缓存结果更新
                if (state?.status?.ordinal == 2) {
                    val pid = placementId
                    val isCached = AdDelegate.instance.checkAdCache(pid)
                    adLoadedLiveData.setValue(isCached)
                }
            }
        })
    }

    fun buildConfig(): Slot {
        // Reading the lateinit scene throws if setSceneRequest never found a scene, so this fails
        // before a Slot is built.
        Objects.requireNonNull(scene)
        // Supplies three frame ranges, 0–40, 40–80 and 80–94, which the animation helpers read
        // back as primary, secondary and tertiary.
        return Slot(
            "",
            oo000oO.oo00oo0o(byteArrayOf(), 196),
            IntPair(
                0,
                40
            ),
            IntPair(40, 80),
            IntPair(80, 94),
        )
    }

    fun subscribePlayingAnim(view: LottieAnimationView, callback: Callback<Boolean>) {
        val pair = buildConfig().primary!!
        playFrames(view, pair, 0, LottieEndCallback(view, pair, callback), callback)
    }

    fun subscribeLoadingAnim(view: LottieAnimationView, callback: Callback<Boolean>) {
        val pair = buildConfig().secondary!!
        // The loop repeats forever and has no end listener, so the callback is never invoked here,
        // even without a composition.
        playFrames(view, pair, ValueAnimator.INFINITE, null, callback)
    }

    fun subscribeLoadingTXTAd(progressCallback: SceneProgressCallback<Int, Int, Boolean>) {
        viewModelScope.launch {
            runTask(countLiveData.getValue(), progressCallback)
        }
    }

    fun finishLoadingAnim(view: LottieAnimationView, callback: Callback<Boolean>) {
        if (view.composition == null) {
            callback.accept(true)
            return
        }
        // Replaces the listeners so that only the new end listener fires. With a repeat count of
        // 0, the running loop stops after its current pass.
        view.removeAllAnimatorListeners()
        view.addAnimatorListener(LottieEndCallbackAlt(view, callback))
        view.repeatCount = 0
    }

    fun subscribeVisibilityAnim(view: LottieAnimationView, callback: Callback<Boolean>) {
        val pair = buildConfig().tertiary!!
        playFrames(view, pair, 0, LottieEndCallbackWithOwner(view, pair, callback), callback)
    }

    private fun playFrames(
        view: LottieAnimationView,
        pair: IntPair,
        repeat: Int,
        listener: android.animation.Animator.AnimatorListener?,
        callback: Callback<Boolean>
    ) {
        // Without a loaded composition nothing plays, so nothing would ever end.
        if (view.composition == null) {
            // Without a composition the callback fires only when an end listener was supplied, so
            // a looping call stays silent.
            if (listener != null) callback.accept(true)
            return
        }
        view.removeAllAnimatorListeners()
        listener?.let { view.addAnimatorListener(it) }
        // The min and max frames clamp playback to the given range, and the repeat count applies
        // to that range.
        view.setMinAndMaxFrame(pair.first, pair.second)
        view.repeatCount = repeat
        view.playAnimation()
    }
}
