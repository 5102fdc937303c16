package app.ui.animation.intro

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.obscure.ObscureLifecycleEventObserver
import com.drakeet.purewriter.ObscureLifecycleEventObserverWrapper
import org.greenrobot.eventbus.EventBus
import u.mbj.hl.YQwd

internal class LifecycleCleanupObserver constructor(
    val owner: YQwd,
    val lifecycle: Lifecycle
) : ObscureLifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                EventBus.getDefault().register(owner)
            }
            Lifecycle.Event.ON_DESTROY -> {
                EventBus.getDefault().unregister(owner)
                lifecycle.removeObserver(ObscureLifecycleEventObserverWrapper(this))
            }
            else -> {
                // 其他生命周期事件不处理
            }
        }
    }
}
