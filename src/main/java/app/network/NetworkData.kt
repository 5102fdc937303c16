package app.network

import device.info.DebugLog as AppLog
import app.livedata.observers.DistinctValueSubject
import app.network.repository.NetworkDataSource
import app.network.repository.impl.NetworkDataImpl
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class NetworkData {

    companion object {
        val instanceHolder = lazy { NetworkData() }
        fun instance() = instanceHolder.value
    }

    internal val wifiRepositoryLazy: Lazy<NetworkDataSource> = lazy { NetworkDataImpl() }

    val connectInfoHolder = DistinctValueSubject<ConnectInfo?>()
    val wifiInfoListHolder = DistinctValueSubject<List<WifiInfo2>?>()

    private val scopeLazy = lazy { MainScope() }

    init {
        connectInfoHolder.run {
            scopeLazy.value.launch {
                val info = wifiRepositoryLazy.value.getConnectInfo()
                val old = value
                AppLog.d("NetworkData", "load connectinfo old : $old\nnew info : $info")
                setValue(info)
            }
        }

        wifiInfoListHolder.run {
            scopeLazy.value.launch {
                val list = wifiRepositoryLazy.value.getWifiInfoList()
                if (list != null) {
                    setValue(list)
                }
            }
        }

    }
}
