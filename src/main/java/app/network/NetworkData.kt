package app.network

import app.common.base.utils.log.AppLog
import app.livedata.observers.DistinctValueSubject
import app.network.repository.NetworkDataSource
import app.network.repository.impl.NetworkDataImpl
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class NetworkData {

    companion object {
        private val instanceHolder = lazy { NetworkData() }
        fun instance() = instanceHolder.value
    }

    private val wifiRepositoryLazy: Lazy<NetworkDataSource> = lazy { NetworkDataImpl() }

    val connectInfoHolder = DistinctValueSubject<ConnectInfo?>()
    val wifiInfoListHolder = DistinctValueSubject<List<WifiInfo2>?>()

    private val scopeLazy = lazy { MainScope() }

    init {
        connectInfoHolder.run {
            scopeLazy.value.launch {
                val info = wifiRepositoryLazy.value.getConnectInfo()
                val old = value
                AppLog.instance.d("NetworkData", "load connectinfo old : $old\nnew info : $info")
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
