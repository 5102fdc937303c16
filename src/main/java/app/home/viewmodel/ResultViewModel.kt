/*
 * Requests an award for a scene and publishes the outcome: success data goes to awardLiveData and
 * failure messages go to errorLiveData. putScene records the scene under a key and requests its
 * award at once.
 */
package app.home.viewmodel

import account.info.AwardInfo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.key.CacheKey
import app.rpg.repository.RPGRepository
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ResultViewModel : ViewModel() {

    val rewardLiveData = MutableLiveData<CacheKey>()
    val awardLiveData = MutableLiveData<AwardInfo>()
    val errorLiveData = MutableLiveData<String?>()
    val revealLiveData = MutableLiveData<Boolean>()
    private val scenes = HashMap<String, String>()

    fun putScene(key: String, scene: String) {
        scenes[key] = scene
        award(scene)
    }

    fun award(scene: String) {
        viewModelScope.launch {
            RPGRepository.sendMessage("", scene).collect {
                // Setting value directly needs the main thread, which viewModelScope supplies by
                // default for this collect.
                if (it.isSuccess()) awardLiveData.value = it.data else errorLiveData.value = it.message
            }
        }
    }
}
