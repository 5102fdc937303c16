/*
 * Pop-up sign-in dialog that shows sign-in entries in a four-column grid and hands its sign, close
 * and more buttons to listener objects. onActivityCreated attaches a lazily built SignInAdapter,
 * fills it from SignInDataVM and starts an ad preload into the root layout. The ad callbacks and
 * click listeners reach back into the fragment through its public canDismissFlag, presenter and
 * dismissAllowingStateLoss.
 */
package app.ui.dialog.count

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.base.core.ActionDispatcher
import app.data.sign.model.SignInDataVM
import app.pop.dialog.BasePopDialog
import app.config.pool.EventDispatcher as EventReporter
import app.evtatra.adapter.SignInAdapter
import support.text.StringDecoder
import support.text.StringDecoder as Base64Codec
import app.events.AdDialogLauncher
import app.ui.dialog.databinding.SignInDialogBinding
import com.dn.vi.app.scaffold.BtnInterfaceObserver
import com.dn.vi.app.scaffold.ReactiveFragmentResultObserver

/**
 * desc   : 签到弹框
 */
class SignInDialogFragment(val scene: String) : BasePopDialog<Int>() {


    override fun createObserver(): ReactiveFragmentResultObserver<Int> {
        return BtnInterfaceObserver(this)
    }

    companion object {
        const val DEFAULT_POSITION = 0

        init {
            // decoded value is not used
            StringDecoder.decode(byteArrayOf(), 121)
        }
    }

    lateinit var binding: SignInDialogBinding

    /**
     * Fragment-scoped view model, fetched on first access in onActivityCreated.
     */
    val dataLazy by lazy {
        ViewModelProvider(this).get(SignInDataVM::class.java)
    }

    val presenter = ActionDispatcher(this)

    private val adapterLazy: SignInAdapter by lazy(SignInFragmentFactory)

    /**
     * Starts true, AdStatusHandler sets it false, and shouldDeferResult returns it.
     */
    var canDismissFlag = true

    override fun shouldDeferResult(): Boolean {
        return canDismissFlag
    }

    override fun createBinding(
            layoutInflater: LayoutInflater,
            container: ViewGroup?
    ): ViewDataBinding {
        // Stored for onActivityCreated, which throws UninitializedPropertyAccessException if this
        // has not run first.
        binding = SignInDialogBinding.inflate(layoutInflater, container, false)
        return binding
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        // Reported after the base dismissal, including when the close button calls this.
        EventReporter.report(StringDecoder.decode(byteArrayOf(), 45))

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        EventReporter.report(StringDecoder.decode(byteArrayOf(), 72))
        EventReporter.report(StringDecoder.decode(byteArrayOf(), 93))
        binding.rvList.layoutManager = GridLayoutManager(context, 4)
        binding.rvList.adapter = adapterLazy
        adapterLazy.setList(dataLazy.genMultiSignList())
        binding.tvSign.setOnClickListener (OpenDialogClickListener(this))
        binding.ivClose.setOnClickListener(DismissClickListener(this))
        binding.tvMore.setOnClickListener(MoreClickListener(this))
        // Preloads an ad into lRoot with this fragment as owner, and AdStatusListener receives the
        // preload status.
        AdDialogLauncher.launch(
            Base64Codec.decode(byteArrayOf(), 23), binding.lRoot,
            this,
            onPreloaded = AdStatusListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }



}
