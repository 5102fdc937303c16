/*
 * Sends child-view clicks in the home message list to the fragment. Only a click on the view with
 * id wo6 is handled. It passes the item at that adapter position to HomeFragment.handleItemClick,
 * with false as the third argument.
 */
package app.chat.home

import android.view.View
import com.chad.library.adapter.base.listener.OnItemChildClickListener as ItemChildClickCallback
import app.chat.viewmodel.MessageItem
import cn.siandroidlu.gdctsoptic.yj.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mc.cpyr.chat.ui.HomeFragment

class HomeItemClickListener(val owner: HomeFragment) : ItemChildClickCallback {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val id = view.id
        if (id == R.id.wo6) {
            // The cast assumes that every entry in the adapter data is a MessageItem; any other
            // type throws ClassCastException here.
            val item = adapter.data[position] as MessageItem
            owner.handleItemClick(item, position, false)
        }
    }
}
