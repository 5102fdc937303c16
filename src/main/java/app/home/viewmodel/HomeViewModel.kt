/*
 * Home screen view model that asks the repository for an award by type and scene, then publishes
 * the award or shows the error message as a toast. For the new_ scene, it records a different
 * tracking event for success and for error.
 */
package app.home.viewmodel

import app.device.info.SafeLiveData
import app.key.CacheKey
import app.network2.launchSafely
import app.rpg.repository.RPGRepository
import app.text.codec.Base64Codec
import app.ui.toast.ToastHelper
import app.config.pool.EventDispatcher as App
import account.info.AwardInfo
import com.mc.cpyr.rgp.model.data.AwardScene
import kotlinx.coroutines.flow.collect
import support.text.StringDecoder as oo000oO
import androidx.lifecycle.MutableLiveData

class HomeViewModel(repository: RPGRepository) : AwardViewModelBase(repository) {
    //    ---------------------视图控制---------------------
    val resultLiveData = SafeLiveData<AwardInfo>()

    val itemsLiveData = MutableLiveData<CacheKey>()
    val enabledLiveData = MutableLiveData<Boolean>()

    //----------------------服务端请求------------------------

    /**
     * 发红包
     */
    fun loadAwards(type: String,scene:String) {
        launchSafely {
            showLoading("")
            repository.sendMessage(type,scene).collect { result ->
                if (result.isSuccess()){
                    val data = result.data
                    // A successful result with null data throws here.
                    resultLiveData.postValue(data!!)
                    if (scene == AwardScene.new_.name){
                        App.trackEvent(Base64Codec.decodeBase64Decrypt(byteArrayOf(), 82))
                    }
                }else if (result.isError()){
                    
                    ToastHelper.showToast(result.message.toString())
                    if (scene == AwardScene.new_.name){
                        App.trackEvent(oo000oO.oo00oo0o(byteArrayOf(), 60))
                    }
                }
                // Runs for every emitted result, including ones that are neither success nor
                // error, so the loading started above is dismissed.
                hideLoading()
            }
        }
    }
}
