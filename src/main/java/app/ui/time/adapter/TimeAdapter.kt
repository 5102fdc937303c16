/*
 * Binds each Record to a row layout, showing its timestamp through a date format built once, on
 * first use.
 */
package app.ui.time.adapter

import app.model.time.RecordList.Record
import support.text.StringDecoder as Base64Codec
import cn.siandroidlu.gdctsoptic.yj.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat

/**
 * 时间记录适配器
 */
class TimeAdapter :
    BaseQuickAdapter<Record, BaseViewHolder>(R.layout.an7) {
    // 日期格式化
    private val dateFormat by lazy {
        // If the pattern is rejected, dateFormat becomes null and rows are given null text instead
        // of crashing.
        try {
            SimpleDateFormat(Base64Codec.decodeBase64Full(ByteArray(0), 225))
        } catch (e: Exception) {
            null
        }
    }

    override fun convert(holder: BaseViewHolder, item: Record) {
        // The Long timestamp is formatted as epoch milliseconds.
        holder.setText(R.id.du6, dateFormat?.format(item.timestamp))
    }
}
