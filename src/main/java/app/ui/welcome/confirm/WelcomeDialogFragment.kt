/*
 * Shows a welcome dialog that cannot be cancelled and is sized to 80% of the screen width.
 * createBinding inflates the layout and wires the two buttons. onActivityCreated then fills a view
 * model scoped to the activity with title and content, and builds a vertical list of items.
 * Confirm stores and reports the current time, navigates and dismisses. Cancel only dispatches an
 * event and dismisses. Each list item maps a category key to image, label and content resources,
 * and the nested adapter and holder push each item into its row binding.
 */
package app.ui.welcome.confirm

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.core.common.list.BaseAdapter
import app.base.ui.core.common.list.BaseViewHolder
import app.base.ui.core.common.util.AppGlobals
import app.base.ui.core.common.util.DialogStyle
import app.base.ui.BaseDialogFragment
import app.base.ui.core.stat.event.report.EventTracker
import app.config.pool.AppProxy
import app.config.pool.EventDispatcher
import app.routing.core.RouterDelegate
import app.storage2.MmkvStore
import support.text.StringDecoder as Base64Codec
import app.ui.welcome.databinding.ItemLayoutBinding
import app.ui.welcome.databinding.WelcomeBinding
import cn.siandroidlu.gdctsoptic.yj.R
import kotlin.math.roundToInt
import support.text.StringDecoder

/**
 * 欢迎页面弹窗
 */
class WelcomeDialogFragment: BaseDialogFragment() {

    /**
     * Result codes passed to setResultCode that tell a confirm close (CLOSE_DEFAULT) from a cancel
     * close (CLOSE_BY_USER).
     */
    companion object {
        const val CLOSE_DEFAULT = -1
        const val CLOSE_BY_USER = -2

    }

    /**
     * Scoped to the hosting activity, so the instance is shared with that activity's other owners
     * and outlives this dialog. It is created on first access, which must come after attach, since
     * requireActivity throws before then.
     */
    private val viewModel : WelcomeViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())[WelcomeViewModel::class.java]
    }

    /**
     * Assigned in createBinding and read in onActivityCreated, so createBinding must run first or
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var binding: WelcomeBinding
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): androidx.databinding.ViewDataBinding {
        binding = WelcomeBinding.inflate(inflater, container, false)
        binding.confirmButton.setOnClickListener {
            EventDispatcher.dispatch(Base64Codec.decode(byteArrayOf(), 85))
            setResultCode(CLOSE_DEFAULT)
            // The time is read once, so the value stored in MmkvStore and the value sent to
            // EventTracker are identical.
            val nowTime = System.currentTimeMillis()
            MmkvStore.getInstance().putSecondLong(nowTime)
            EventTracker.track(StringDecoder.decode(byteArrayOf(), 68), nowTime)
            RouterDelegate.navigate()
            dismissAllowingStateLoss()
        }
        // Cancel skips storing the timestamp and skips navigation.
        binding.cancelButton.setOnClickListener {
            EventDispatcher.dispatch(Base64Codec.decode(byteArrayOf(), 222))
            setResultCode(CLOSE_BY_USER)
            dismissAllowingStateLoss()
        }
        return binding
    }



    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        EventDispatcher.dispatch(Base64Codec.decode(byteArrayOf(), 170))
        binding.setViewModel(viewModel)

        viewModel.title.setValue(Base64Codec.decode(byteArrayOf(), 2) + AppProxy.getAppName())
        viewModel.content.setValue(viewModel.buildContent(AppGlobals.getString(R.string.hkn)))

        // Without LinkMovementMethod, link spans in the content still render but do not respond to
        // taps.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()

        // Each entry produces one row through getDataByCategory, in array order.
        val categories = arrayOf<String>()

        val welcomeBeanList = mutableListOf<ConfirmDialogData>()
        for (i in categories.indices) {
            welcomeBeanList.add(getDataByCategory(AppGlobals.baseAppComponent.application(), categories[i]))
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = WelcomeAdapter(requireContext(), welcomeBeanList)
    }

    /**
     * The resource ids start at 0 and only a matching branch sets them. An unmatched category
     * keeps label and content at 0 and returns a placeholder with image 0, empty texts and the
     * category as button text, instead of calling getString with 0, which throws
     * Resources.NotFoundException.
     */
    private fun getDataByCategory(application: Application, category: String): ConfirmDialogData {
        var labelResId = 0
        var contentResId = 0
        var imageResId = 0

        // when compares strings with equals and takes the first match, so if two decoded keys are
        // equal the later branch never runs.
        when (category) {
            StringDecoder.decode(byteArrayOf(), 195) -> {
                imageResId = R.mipmap.n8l
                labelResId = R.string.bdu
                contentResId = R.string.rom
            }

            Base64Codec.decode(byteArrayOf(), 31) -> {
                imageResId = R.mipmap.wl8
                labelResId = R.string.meb
                contentResId = R.string.hkw
            }

            Base64Codec.decode(byteArrayOf(), 189) -> {
                imageResId = R.mipmap.omr
                labelResId = R.string.qre
                contentResId = R.string.rk2
            }
        }

        if (labelResId == 0 || contentResId == 0) {
            return ConfirmDialogData(0, "", "", category)
        }

        // The category is kept as buttonText, so each row still carries its key.
        return ConfirmDialogData(
            imageResId,
            application.getString(labelResId),
            application.getString(contentResId),
            buttonText = category
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Blocks back-press and outside-touch dismissal, so the dialog closes only through the two
        // buttons.
        isCancelable = false
    }

    override fun getDialogWidth(): Int {
        // For example, a 1080 px wide screen gives 864 px.
        return (DialogStyle.getScreenWidth() * 0.80f).roundToInt()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // 列表
    class WelcomeAdapter(context: Context, data: List<ConfirmDialogData>) :
        BaseAdapter<ItemViewHolder, ConfirmDialogData>(context, data) {
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            // A null item returns without binding, so the row keeps whatever it last showed.
            holder.bind(getItem(position) ?: return)
        }

        /**
         * attachToParent is false because RecyclerView attaches the row itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val binding = ItemLayoutBinding.inflate(
                layoutInflater,
                parent,
                false
            )
            return ItemViewHolder(binding)
        }
    }

    // ViewHolder
    class ItemViewHolder(binding: ItemLayoutBinding) : BaseViewHolder(binding) {
        override fun bindData(data: Any?, position: Int) {
            // The unchecked cast throws ClassCastException if anything other than
            // ConfirmDialogData is passed.
            bind(data as ConfirmDialogData)
        }

        /**
         * executePendingBindings applies the item at once, so a recycled row does not briefly show
         * its previous item.
         */
        fun bind(data: ConfirmDialogData) {
            (viewBinding as ItemLayoutBinding).setItem(data)
            (viewBinding as ItemLayoutBinding).executePendingBindings()
        }
    }
}
