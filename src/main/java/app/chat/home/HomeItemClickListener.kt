package app.chat.home

import android.view.View
import app.adapter.listener.ItemChildClickCallback
import app.chat.viewmodel.MessageItem
import cn.siandroidlu.gdctsoptic.yj.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeItemClickListener(val owner: HomeFragmentRef) : ItemChildClickCallback {
    override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        val id = view.id
        if (id == R.id.wo6) {
            val item = adapter.data[position] as MessageItem
            owner.`this$0`.handleItemClick(item, position, false)
        }
    }
}
