/*
 * Base dialog fragment that shows a vertical list of console items, each of which fills in its own
 * summary asynchronously. Subclasses supply the RecyclerView and a suspend loadItems.
 * onActivityCreated loads the items in lifecycleScope, builds the adapter, and then starts one
 * coroutine per item to run checkState. Items registered through addItem get their list index as
 * position and a listener that rebinds just that row. The adapter is assigned before any check
 * starts, so the listener can use it.
 */
package app.console.fragment.ui.props

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BaseDialogFragment
import app.base.common.core.util.drawable.shape.DividerDrawable
import app.base.common.core.util.recycler.BaseRecyclerAdapter
import app.base.common.core.util.recycler.BaseViewHolder
import app.core.lib.common.ad.rule.AdRuleSet
import app.files.filter.AppComponentHolder
import app.console.fragment.ui.databinding.ConsoleItemBinding
import androidx.recyclerview.widget.DividerItemDecoration as DividerDecoration
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.core.util.Consumer as ChangeListener
import app.util.display.dpToPx as dp
import kotlinx.coroutines.Dispatchers as Providers

abstract class AbsConsoleFragment : BaseDialogFragment() {
    abstract val recyclerView: RecyclerView

    abstract suspend fun loadItems(): ArrayList<ConsoleItem>

    protected lateinit var adapter: BaseRecyclerAdapter<ConsoleViewHolder, ConsoleItem>

    /**
     * Only items added through addItem carry this listener. It touches the lateinit adapter, which
     * is set before any checkState call starts.
     */
    private val changeListener = ChangeListener<ConsoleItem> {
        if (it != null) { adapter.notifyItemChanged(it.position) }
    }

    /**
     * Position is the list size before appending, so the first item gets 0 and the next gets 1.
     * This matches adapter indices only while items are appended through this method to the list
     * returned by loadItems.
     */
    fun addItem(itemList: MutableList<ConsoleItem>, item: ConsoleItem) {
        item.position = itemList.size
        item.listener = changeListener
        itemList.add(item)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        lifecycleScope.launch {
            val itemList = loadItems()
            adapter = ConsoleAdapter(requireContext(), itemList)
            val view = recyclerView
            view.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            view.adapter = adapter
            view.addItemDecoration(DividerDecoration(requireContext(), RecyclerView.VERTICAL).apply {
                setDrawable(
                    DividerDrawable(1).apply {
                            color = 0xFFE9E9E9.toInt()
                    }
                )
            })
            // Each item gets its own coroutine, so a slow check doesn't hold back the others. They
            // run after the adapter is attached, so row refreshes have a target.
            itemList.forEach {
                lifecycleScope.launch {
                    it.checkState()
                }
            }
        }
    }

    override fun dialogHeight(): Int {
        // Leaves 48dp below the screen height. If there is no context, it subtracts a raw 48
        // pixels instead.
        return AdRuleSet.screenHeight() - (context?.dp(48) ?: 48)
    }

    override fun dialogWidth(): Int {
        // For example, a 1080-pixel-wide screen gives a width of 918.
        return (AdRuleSet.screenWidth() * 0.85f).toInt()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    abstract class ConsoleItem(text: CharSequence) {
        var position = -1
        var text: CharSequence = text
        var summary: CharSequence = ""
        var tag: String = ""
        abstract suspend fun checkState()
        var listener: ChangeListener<ConsoleItem>? = null
        fun appContext(): Context {
            return AppComponentHolder.baseAppComponent.context()
        }
        open fun onItemClick(context: Context?, fromPosition: Int) {
        }
    }

    abstract class SimpleCi(text: CharSequence) : ConsoleItem(text) {
        abstract suspend fun fetchState() : CharSequence
        override suspend fun checkState() {
            // fetchState runs on the IO dispatcher. The result is assigned and the listener is
            // called back on the launching context, which lifecycleScope puts on the main thread.
            summary = withContext(Providers.IO) { fetchState() }
            listener?.accept(this)
        }
    }

    class ConsoleAdapter(context: Context, itemList: List<ConsoleItem>) :
        BaseRecyclerAdapter<ConsoleViewHolder, ConsoleItem>(context, itemList) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsoleViewHolder {
            return ConsoleViewHolder(ConsoleItemBinding.inflate(inflater, parent, false))
        }

        override fun onBindViewHolder(holder: ConsoleViewHolder, position: Int) {
            getItem(position)?.let { holder.bindItem(it) }
        }
    }

    class ConsoleViewHolder(val binding: ConsoleItemBinding) : BaseViewHolder(binding),
        View.OnClickListener {
        fun bindItem(item: ConsoleItem) {
            binding.item = item
            binding.clickTarget.setOnClickListener(this)
            binding.executePendingBindings()
        }

        override fun bind(model: Any?, position: Int) {
            bindItem(model as ConsoleItem)
        }

        override fun onClick(v: View?) {
            // adapterPosition is NO_POSITION while a row is being removed or laid out, and clicks
            // in that state are dropped.
            val index = adapterPosition
            if (index != RecyclerView.NO_POSITION) {
                binding.item?.onItemClick(v?.context, index)
            }
        }
    }
}
