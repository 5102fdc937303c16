/*
 * Handles taps on tool tiles. It first picks an event name from the tile's type and reports the
 * click, then runs the action for that type, then flips the tile's checked state and saves the
 * list. Types 111 and 211 try a router path and fall back to saving a flag on the view model.
 * Types 311, 411, 611, 711 and 811 open a screen through a new landing object and log the result,
 * and 511 toggles the torch. The view model comes from the fragment, and its toolsState list is
 * written to the repository at the end, after the UI has been updated.
 */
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
import com.alibaba.android.arouter.launcher.ARouter as RouterHolder
import app.device.info.RouteNavigator
import support.text.StringDecoder as TextDecoder
import support.text.StringDecoder
import app.util.text.TextLogHelper as EventHelper
import app.tile.model.TileItem
import app.ui.base2.BaseListAdapter
import com.vellafen.sceneslib.ui.scenes.model.tools.ToolsFragment

/**
 * The adapter is kept only to redraw the tapped row once its checked flag changes.
 */
class ToolsItemClickListener(
    private val fragment: ToolsFragment,
    private val adapter: RecyclerView.Adapter<*>,
) : BaseListAdapter.OnItemClickListener<TileItem> {

    /**
     * position must be the item's index in the adapter, because it goes straight to
     * notifyItemChanged.
     */
    override fun onItemClick(view: View, position: Int, item: TileItem) {

        ToolsFragment.initialPosition

        // The cast throws ClassCastException if the fragment holds any other model type, and
        // nothing here catches it.
        val mModel = fragment.mModel as ToolsViewModel
        val context = fragment.requireContext()
        var eventName = ""
        with(mModel) {
            // Each known type gets its own decoded event name, and any other type gets one shared
            // fallback name. So an unknown type such as 911 is still reported, under the else
            // name.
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
        val params = EventHelper.newEmptyCollection(byteArrayOf(), 161, eventName)
        // The event name is also stored in params under a decoded key, besides being passed when
        // the collection is created.
        params.put(TextDecoder.decode(byteArrayOf(), 38), eventName)
        // The report is sent before the action runs, so a click counts even if the action then
        // fails.
        EventHelper.sendEncoded(byteArrayOf(), 50, EventDispatcher, params)

        // Every type matches at most one branch, so the order of branches does not matter.
        when(item.type){
            111 -> {
                try {
                    val fragment = RouterHolder.getInstance()
                        .build(TextDecoder.decode(byteArrayOf(), 16))
                        .navigation()
                    // Only when the router path resolves to a Fragment does the user go to the
                    // second decoded route. Any other result, null included, saves a flag on the
                    // model instead.
                    if (fragment is Fragment) {
                        RouteNavigator.navigateTo(
                            context,
                            StringDecoder.decode(byteArrayOf(), 184)
                        )
                    } else {
                        with(mModel) {
                            saveAlternateFlag(context)
                        }
                    }
                } catch (e: Exception) {
                    // Errors from the router lookup or from navigation are printed and then shown
                    // to the user as a CancelDialog.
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
                        RouteNavigator.navigateTo(
                            context,
                            TextDecoder.decode(byteArrayOf(), 83)
                        )
                    } else {
                        with(mModel) {
                            // Same flow as type 111, but the fallback saves through
                            // saveFlagToStore.
                            saveFlagToStore(context)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CancelDialog.show(context)
                }
            }
            811 -> {
                // Each of these branches makes a new landing, calls one open method and logs its
                // return value after a decoded prefix. None of them has a try/catch, so an
                // exception leaves onItemClick before the checked state and the save below run.
                with(LandingFactory.instance.createLanding()) {
                    val card = openSecuritySettings(context)
                    Logger2.log(
                        StringDecoder.decode(byteArrayOf(), 175),
                        StringDecoder.decode(byteArrayOf(), 195) + card
                    )
                }
            }
            711 -> {
                with(LandingFactory.instance.createLanding()) {
                    val pro = openNotificationSettings(context)
                    Logger2.log(
                        StringDecoder.decode(byteArrayOf(), 236),
                        StringDecoder.decode(byteArrayOf(), 176) + pro
                    )
                }
            }

            611 -> {
                with(LandingFactory.instance.createLanding()) {
                    val result = openVendorSettings(context)
                    Logger2.log(
                        StringDecoder.decode(byteArrayOf(), 22),
                        TextDecoder.decode(byteArrayOf(), 143) + result
                    )
                }
            }
            411 -> {
                with(LandingFactory.instance.createLanding()) {
                    val allow = openDeviceSettings(context)
                    Logger2.log(
                        StringDecoder.decode(byteArrayOf(), 160),
                        TextDecoder.decode(byteArrayOf(), 47) + allow
                    )
                }
            }
            311 -> {
                with(LandingFactory.instance.createLanding()) {
                    val check = openGallery(context)
                    Logger2.log(
                        StringDecoder.decode(byteArrayOf(), 182),
                        TextDecoder.decode(byteArrayOf(), 241) + check
                    )
                }
            }
            511 -> {
                // 切换手电筒开关
                if (!Flashlight.isTorchOn) {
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
                // For an unknown type the only effect is this dialog; reporting, the checked
                // toggle and the save still happen.
                CancelDialog.show(context)
            }
        }//when_end

        // The timestamp and toggle run even when the action showed the dialog, as long as it
        // returned normally.
        item.apply {
            //设置好当前点击时间
            setUpdateTime(System.currentTimeMillis())

            // Both branches only invert checked and redraw the same row.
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
        launchSafely(mModel) {
            // The save writes the whole current toolsState list, not just the tapped item. If the
            // state or its items are null, nothing is saved.
            mModel.toolsState.value?.items?.let {
                mModel.repository.applyChanges(it)
            }
        }
    }
}
