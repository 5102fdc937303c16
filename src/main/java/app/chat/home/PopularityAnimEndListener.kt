/*
 * When the popularity animation ends, builds a random HomeStateSnapshot and posts it to the view
 * model's state LiveData. It also saves the snapshot as JSON in PreferenceStore, keyed by the view
 * model's tag. The start, cancel and repeat callbacks do nothing.
 */
package app.chat.home

import android.animation.Animator
import app.device.info.PreferenceStore
import app.home.viewmodel.HomeStateSnapshot
import app.home.viewmodel.HomeViewModelBase
import com.google.gson.Gson
import com.mc.cpyr.chat.ui.PopularityFragment
import kotlin.random.Random

class PopularityAnimEndListener(val fragment: PopularityFragment) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        val first = PopularityFragment.defaultIndex
        val vm = fragment.mModel as HomeViewModelBase
        val rand = Random.Default
        // nextInt(500, 700) gives 500 to 699, so adding 200 gives 700 to 899. The double falls in
        // [82.0, 96.99).
        val stateSnapshot = HomeStateSnapshot(true, rand.nextInt(500, 700) + 200, System.currentTimeMillis(), rand.nextDouble(82.0, 96.99))
        // postValue hands the snapshot to the main thread later, so observers see it after this
        // callback has returned.
        vm.stateLiveData.postValue(stateSnapshot)
        val key = vm.tag
        val jsonString = Gson().toJson(stateSnapshot)
        PreferenceStore.save(key, jsonString)
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
