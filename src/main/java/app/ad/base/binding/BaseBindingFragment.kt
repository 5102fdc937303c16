/*
 * Inflates the subclass's data-binding layout in onCreateView, ties it to the view lifecycle, and
 * unbinds it in onDestroyView; the view model comes from the subclass's createViewModel on first
 * access.
 */
package app.ad.base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ad.base.ApiViewModel
import app.ad.base.BaseFragment
import app.text.codec.Base64Codec

abstract class BaseBindingFragment<T : ViewDataBinding, VM : ApiViewModel> : BaseFragment() {

    lateinit var binding: T

    /**
     * 获取布局 id
     * [DataBindingUtil]
     */
    abstract fun getLayoutId(): Int

    /**
     * Created once per fragment instance, so the same object is kept across view recreation.
     */
    val viewModel by lazy(::createViewModel)
    abstract fun createViewModel(): VM

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // The view lifecycle owner stops LiveData updates to the binding once the view is
        // destroyed, even while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (this::binding.isInitialized) { // binding 仅在 onCreateView 之后才初始化
            binding.unbind()
            // Dropping the owner releases the destroyed view's lifecycle; the field keeps the old
            // binding until the next onCreateView replaces it.
            binding.lifecycleOwner = null
        }
    }

    companion object {
        init {
            // 类加载时解码一次，结果不使用
            val bytes: ByteArray = byteArrayOf()
            Base64Codec.decodeBase64Decrypt(bytes, 170)
        }
    }
}
