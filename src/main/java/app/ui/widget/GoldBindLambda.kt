package app.ui.widget

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.animation.AnimationEvent
import com.mc.cpyr.lib_common.widgets.MySelfGoldView

class GoldBindLambda(
    val lifecycleOwner: LifecycleOwner,
    val goldView: MySelfGoldView,
    core: Float
) : (MutableLiveData<AnimationEvent>) -> Unit {

    // Shows each gold event from the data on the gold view
    override fun invoke(data: MutableLiveData<AnimationEvent>) = data.observe(lifecycleOwner, ProgressObserver<AnimationEvent>(this))
}
