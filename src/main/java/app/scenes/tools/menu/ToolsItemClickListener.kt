package app.scenes.tools.menu

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.config.pool.EventDispatcher
import app.dialog.CancelDialog
import app.flashlight.Flashlight
import app.launch.screen.vendor.LandingFactory
import app.network2.Logger2
import app.network2.launchSafely
import app.route.core.RouterHolder
import app.startup.gate.RouteNavigator
import support.text.StringDecoder as TextDecoder
import support.text.StringDecoder
import app.text.event.EventHelper
import app.tile.model.TileItem
import app.ui.base2.BaseListAdapter
import com.vellafen.sceneslib.ui.scenes.model.tools.ToolsFragment

class ToolsItemClickListener(
    private val fragment: ToolsFragment,
    private val adapter: RecyclerView.Adapter<*>,
) : BaseListAdapter.OnItemClickListener<TileItem> {

    override fun onItemClick(view: View, position: Int, item: TileItem) {

        ToolsFragment.initialPosition

        val mModel = fragment.mModel as ToolsViewModel
        val context = fragment.requireContext()
        var eventName = ""
        with(mModel) {
            when(item.type){
                111 -> {
                    eventName = StringDecoder.decode(byteArrayOf(), 49)
                }211 -> {
                    eventName = StringDecoder.decode(byteArrayOf(), 254)
                }311 -> {
                    eventName = StringDecoder.decode(byteArrayOf(), 215)
                }411 -> {
                    eventName = TextDecoder.decode(byteArrayOf(), 227)
                }511 -> {
                    eventName = TextDecoder.decode(byteArrayOf(), 94)
                }611 -> {
                    eventName = TextDecoder.decode(byteArrayOf(), 83)
                }711 -> {
                    eventName = TextDecoder.decode(byteArrayOf(), 211)
                }811 -> {
                    eventName = TextDecoder.decode(byteArrayOf(), 10)
                }else -> {
                    eventName = StringDecoder.decode(byteArrayOf(), 11)
                }
            }
        }
        // 上报点击的工具
        val params = EventHelper.createParams(byteArrayOf(), 161, eventName)
        params.put(TextDecoder.decode(byteArrayOf(), 38), eventName)
        EventHelper.dispatch(byteArrayOf(), 50, EventDispatcher, params)

        when(item.type){
            111 -> {
                try {
                    val fragment = RouterHolder.getInstance()
                        .build(TextDecoder.decode(byteArrayOf(), 16))
                        .navigation()
                    if (fragment is Fragment) {
                        RouteNavigator.navigate(
                            context,
                            StringDecoder.decode(byteArrayOf(), 184)
                        )
                    } else {
                        with(mModel) {
                            saveAlternateFlag(context)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CancelDialog.show(context)
                }
            }
            211 -> {
                try {
                    val fragment = RouterHolder.getInstance()
                        .build(TextDecoder.decode(byteArrayOf(), 69))
                        .navigation()
                    if (fragment is Fragment) {
                        RouteNavigator.navigate(
                            context,
                            TextDecoder.decode(byteArrayOf(), 83)
                        )
                    } else {
                        with(mModel) {
                            saveFlagToStore(context)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CancelDialog.show(context)
                }
            }
            811 -> {
                with(LandingFactory.createLanding().build()) {
                    val card = check(context)
                    Logger2.log(
                        StringDecoder.decode(byteArrayOf(), 175),
                        StringDecoder.decode(byteArrayOf(), 195) + card
                    )
                }
            }
            711 -> {
                with(LandingFactory.createLanding().build()) {
                    val pro = verify(context)
                    Logger2.log(
                        StringDecoder.decode(byteArrayOf(), 236),
                        StringDecoder.decode(byteArrayOf(), 176) + pro
                    )
                }
            }

            611 -> {
                with(LandingFactory.createLanding().build()) {
                    val result = accept(context)
                    Logger2.log(
                        StringDecoder.decode(byteArrayOf(), 22),
                        TextDecoder.decode(byteArrayOf(), 143) + result
                    )
                }
            }
            411 -> {
                with(LandingFactory.createLanding().build()) {
                    val allow = allow(context)
                    Logger2.log(
                        StringDecoder.decode(byteArrayOf(), 160),
                        TextDecoder.decode(byteArrayOf(), 47) + allow
                    )
                }
            }
            311 -> {
                with(LandingFactory.createLanding().build()) {
                    val check = validate(context)
                    Logger2.log(
                        StringDecoder.decode(byteArrayOf(), 182),
                        TextDecoder.decode(byteArrayOf(), 241) + check
                    )
                }
            }
            511 -> {
                // 切换手电筒开关
                if (!Flashlight.isOn) {
                    try {
                        Flashlight.turnOn()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        CancelDialog.show(context)
                    }
                } else {
                    try {
                        Flashlight.turnOff()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        CancelDialog.show(context)
                    }
                }
            }
            else -> {
                CancelDialog.show(context)
            }
        }//when_end

        item.apply {
            //设置好当前点击时间
            setLastClickTime(System.currentTimeMillis())

            if(!checked){
                //切换选中状态
                checked = true
                //进行更新UI
                adapter.notifyItemChanged(position)
            }else{
                //切换选中状态
                checked = false
                //进行更新UI
                adapter.notifyItemChanged(position)
            }
        }
        //将当前列表同步到仓库
        mModel.launchSafely {
            mModel.uiState.current()?.items?.let {
                mModel.repository.applyChanges(it)
            }
        }
    }
}
