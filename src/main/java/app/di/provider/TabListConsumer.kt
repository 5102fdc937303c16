/*
 * Rebuilds the fragment's TabLayout from a channel list. It logs the count, removes the existing
 * tabs and adds one custom-view tab for each successful ItemResult. The filtered list is then
 * stored on the fragment as pages and in pendingPages. After that, TabSetupTask runs through
 * FragmentTasks, and the refresh indicator is switched off last.
 */
package app.di.provider

import androidx.core.content.ContextCompat
import app.async.tasks.ApiConfig as LogManager
import app.support.tasks.FragmentTasks
import cn.siandroidlu.gdctsoptic.yj.R
import com.google.android.material.tabs.TabLayout
import com.tz.gg.kits.textscale.TextScaleTextView
import io.reactivex.rxjava3.functions.Consumer

/** 用频道列表填充 TabLayout */
class TabListConsumer(val fragment: TabPagerFragment) : Consumer<List<ItemResult>> {
    override fun accept(data: List<ItemResult>) {
        // 异或解码日志前缀
        val bs = byteArrayOf()
        var index = 19
        while (index >= 1) {
            val previous = index - 1
            support.text.StringDecoder.decode(bs, 17)
            index = previous
        }
        support.text.StringDecoder.decode(bs, 17)
        LogManager.logger().info(String(bs, Charsets.UTF_8) + ' ' + data.size)
        val tabLayout: TabLayout = fragment.binding.tabLayout
        tabLayout.removeAllTabs()
        // Only items whose isSuccess() is true get tabs, so tab positions match the stored list;
        // for example, 5 items with 2 failures give 3 tabs.
        val list = data.filter { it.isSuccess() }
        // The setSelected argument is true only while the layout is still empty, so the first tab
        // added becomes the selected one.
        list.forEach { item ->
            tabLayout.addTab(
                tabLayout.newTab().setCustomView(
                    TextScaleTextView(
                        fragment.requireContext()
                    ).apply {
                        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, and the applied size is 18 times
                        // the current scale; for example, a scale of 1.2 gives 21.6.
                        textScale.textSize = 18f
                        textScale.unit = 1
                        textScale.textView.setTextSize(
                            1,
                            18f * textScale.scale
                        )
                        text = item.name
                        setTextColor(
                            ContextCompat.getColorStateList(
                                context,
                                R.color.ye2
                            )
                        )
                    }
                ), tabLayout.tabCount == 0
            )
        }
        // Both fields receive the filtered list before TabSetupTask is constructed with this
        // fragment.
        fragment.pages = list
        fragment.pendingPages.getAndSet(list)
        val o = TabSetupTask(fragment)
        FragmentTasks.with(fragment).execute(o)
        fragment.setRefreshing(false, null)
    }
}
