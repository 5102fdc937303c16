/*
 * Runs a list-based test screen whose rows come from subscribeLoading, which builds five items
 * with index -1 and state 1, publishes them as the view model's results and starts one task per
 * position. initObserver connects three LiveData streams: connection info sets the view model's
 * running flag, results feed the adapter and the landing scene, and progress drives the percentage
 * text. Tapping a row's status view while running re-runs that single position with a spinning
 * animation, otherwise a toast is shown. When progress reaches 100 the spinner is cancelled and
 * completionCallback receives true.
 */
package com.vellafen.sceneslib.ui.scenes.model.envelopetest

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import support.text.StringDecoder as StringCodec
import app.list.adapter.EnvelopeAdapter
import app.ui.base2.BaseListAdapter
import app.mvvm.base.LoadingViewModel
import app.media.model.Callback
import app.gallery.model.PrioritizedItem
import app.scenes.ui.databinding.EnvelopeTestBinding
import app.files.filter.CrashReporter as Logger
import app.scene.speed.EnvelopeTestLanding as Landing
import app.network.NetworkData as WiFiConfig
import app.ui.choice.adapter.StatusAdapter
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ViewModelFactory as ScenesViewModelFactory
import app.envelopetest.callback.EnvelopeObserver
import app.envelopetest.callback.EnvelopeTestViewModel
import app.envelopetest.callback.EnvelopeAnimationListener as PlayingCallbackListener
import app.config.pool.EventDispatcher as EventReporter
import cn.siandroidlu.gdctsoptic.yj.R
import com.alibaba.android.arouter.facade.annotation.Route
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.ui.LottieFragment
import support.text.StringDecoder

/**
 * 红包测试
 */
@Route(path = "/redPack/fragment/envelope_test")
class EnvelopeTestFragment : LottieFragment<ViewDataBinding, LoadingViewModel>() {

    /**
     * Set by newInstance and invoked only from the progress observer once progress reaches 100;
     * while null, completion notifies nobody.
     */
    var completionCallback: Callback<Boolean>? = null //完成回调
    /**
     * Scoped to this fragment through ViewModelProvider(this), unlike the activity-scoped
     * ScenesViewModel returned by getViewModel.
     */
    private val viewModelHolder = lazy {
        ViewModelProvider(this).get(EnvelopeTestViewModel::class.java)
    }
    val envelopeViewModel by viewModelHolder //红包测试VM

    /**
     * Stays null until adapterHolder is first read, which then stores the StatusAdapter here.
     */
    var config: StatusAdapter? = null

    /**
     * The first read creates the StatusAdapter with clickListener and registers it for
     * PrioritizedItem rows; clickListener is read only at that moment, so declaring it below this
     * property works.
     */
    private val adapterHolder = lazy {
        config = StatusAdapter().apply {
            itemClickListener = clickListener
        }
        EnvelopeAdapter().apply {
            register(PrioritizedItem::class, config!!)
        }
    }
    private val clickListener = object : BaseListAdapter.OnItemClickListener<PrioritizedItem> {
        override fun onItemClick(view: View, position: Int, item: PrioritizedItem) {
            // Only taps on the status view of rows with a negative index count; every row built in
            // subscribeLoading uses -1.
            if (view.id == R.id.tv_status
                && item.index < 0
            ) {
                // running follows network connectivity from initObserver, so without a connection
                // the tap only shows a toast.
                if (!envelopeViewModel.running) {
                    Toast.makeText(
                        requireContext(),
                        StringCodec.decode(byteArrayOf(), 230),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Works on a copy of the current results; if results has no value yet, nothing
                    // happens.
                    envelopeViewModel.results.value?.let { list ->
                        val repeatTask = list.toMutableList()
                        val animation = createRotateAnimation()
                        animation.setAnimationListener(PlayingCallbackListener(this@EnvelopeTestFragment))
                        binding.ivLoading.run {
                            setAnimation(animation)
                        }
                        envelopeViewModel.run {
                            // One rather than the list size, because only the tapped position is
                            // re-run, while subscribeLoading counts all five.
                            remainingCount = 1 //创建观察者初始化为1
                            startTime = System.currentTimeMillis()
                            runTaskOfPosition(repeatTask, position)
                        }
                    }
                }
            }
        }
    }
    /**
     * The getter builds a new Observer on each access; initObserver reads it once per call.
     */
    private val EnvelopeTestViewModel.progressObserver //进度的观察者
        get() = Observer<Int> {
            binding.tvProgress.text =
                "${it}%" //进度

            // For example 100 finishes the test, while 99 only updates the tip text.
            if (it >= 100) {
                EventReporter.report(StringDecoder.decode(byteArrayOf(), 121))
                binding.ivLoading.run {
                    // Stops the infinitely repeating rotation, which otherwise never ends by
                    // itself.
                    animation.cancel()
                    completionCallback?.accept(true)
                }
            } else {
                binding.tvTip.text = StringCodec.decode(byteArrayOf(), 50)
            }
        }

    /**
     * Casts the base binding, so it is only usable while the view exists.
     */
    val binding: EnvelopeTestBinding
        get() = mBinding as EnvelopeTestBinding

    override fun getLayoutId(): Int {
        return R.layout.sd6
    }

    override fun initView() {
        //标题
        binding.includeHeader.tvTitle.run {
            // parseColor throws on a malformed string; runCatching turns that into null and the
            // default color stays.
            runCatching { Color.parseColor(StringDecoder.decode(byteArrayOf(), 92)) }.getOrNull()?.let { setTextColor(it) }
        }
        //描述
        binding.includeHeader.tvDesc.run {
            runCatching { Color.parseColor(StringCodec.decode(byteArrayOf(), 76)) }.getOrNull()?.let { setTextColor(it) }
        }
        val content = StringDecoder.decode(byteArrayOf(), 203)
        val keys = arrayOf(StringDecoder.decode(byteArrayOf(), 169))
        // 0 serves as the no-highlight marker, so a color that parses to 0 also skips
        // highlighting.
        val highlightColor = runCatching { Color.parseColor(StringCodec.decode(byteArrayOf(), 234)) }.getOrDefault(0)
        binding.includeHeader.tvTitle.text = SpannableString(content).apply {
            if (highlightColor != 0) {
                keys.forEach { sub ->
                    val startIndex = content.indexOf(sub)
                    if (startIndex >= 0) {
                        setSpan(
                            ForegroundColorSpan(highlightColor),
                            startIndex, startIndex + sub.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }
        (mModel as ScenesViewModel).adLoadedLiveData.observe(this, EnvelopeObserver<Boolean>(this))
        binding.rvList.run {
            // Vertical list; the adapter is attached later, on the first results emission.
            layoutManager = LinearLayoutManager(context)
        }
        binding.includeToolbar.layoutToolbar.setBackgroundResource(android.R.color.transparent)
        //标题栏
        binding.includeToolbar.toolbar.apply {
            // The title comes from the activity-scoped scene config, so every fragment sharing
            // that model shows the same value.
            title = (mModel as ScenesViewModel).getSceneConfig().title
            navigationIcon = null
        }
    }

    /**
     * 创建旋转动画
     */
    private fun createRotateAnimation(): RotateAnimation {
        // Rotates from 0 to 360 degrees around the view's center (pivot 0.5 of its own width and
        // height).
        return RotateAnimation(
            0f, +360.0f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            // One turn lasts 2000 ms and repeats without end until cancelled in the progress
            // observer.
            duration = 2000 //设置动画持续时间
            repeatCount = Animation.INFINITE //设置重复次数
            fillAfter = true
            startOffset = 0 //执行前的等待时间
        }
    }

    override fun subscribeLoading(callback: Callback<Boolean>) {
        envelopeViewModel.run {
            // Five rows, each starting with index -1 and state 1, so each one is clickable in
            // clickListener.
            val testItems = mutableListOf<PrioritizedItem>().apply {
                this += PrioritizedItem(
                    R.drawable.wnk, StringDecoder.decode(byteArrayOf(), 110),
                    StringCodec.decode(byteArrayOf(), 78), -1
                ).apply {
                    state = 1
                }
                this += PrioritizedItem(
                    R.drawable.zt4, StringCodec.decode(byteArrayOf(), 150),
                    StringDecoder.decode(byteArrayOf(), 2), -1
                ).apply {
                    state = 1
                }
                this += PrioritizedItem(
                    R.drawable.wf4, StringDecoder.decode(byteArrayOf(), 44),
                    StringDecoder.decode(byteArrayOf(), 54), -1
                ).apply {
                    state = 1
                }
                this += PrioritizedItem(
                    R.drawable.i0z, StringCodec.decode(byteArrayOf(), 79),
                    StringCodec.decode(byteArrayOf(), 145), -1
                ).apply {
                    state = 1
                }
                this += PrioritizedItem(
                    R.drawable.lw6, StringDecoder.decode(byteArrayOf(), 100),
                    StringDecoder.decode(byteArrayOf(), 26), -1
                ).apply {
                    state = 1
                }
            }
            // LiveData value assignment, so this must run on the main thread; it also triggers the
            // results observer.
            results.value = testItems
            startTime = System.currentTimeMillis()
            // remainingCount matches the number of tasks started below, 5 here.
            remainingCount = testItems.size
            // Starts a task for each index 0 to 4 against the same list; the mapped result is not
            // kept.
            testItems.mapIndexed { index, _ ->
                runTaskOfPosition(testItems, index)
            }
        }
    }

    /**
     * Installs a new rotation on the loading view and reports true to the caller at once.
     */
    override fun subscribePlaying(callback: Callback<Boolean>) {
        val animation = createRotateAnimation()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                envelopeViewModel
            }

            override fun onAnimationEnd(animation: Animation?) {
                envelopeViewModel
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })
        binding.ivLoading.setAnimation(animation)
        callback.accept(true)
    }

    override fun setPlaying(playing: Boolean) {
    }

    override fun subscribeVisibility(callback: Callback<Boolean>) {
    }

    override fun getViewModel(): LoadingViewModel {
        // Activity-scoped and built by the scenes factory; the casts to ScenesViewModel elsewhere
        // depend on this type.
        return ViewModelProvider(requireActivity(), ScenesViewModelFactory())[ScenesViewModel::class.java]
    }

    override fun initObserver() {
        super.initObserver()
        // A null connectInfo gives a null networkType, which is not NOT_CONNECTED, so running
        // becomes true in that case too.
        WiFiConfig.instanceHolder.value.connectInfoHolder
            .observe(
                viewLifecycleOwner,
                { connectInfo ->
                    Logger.log(
                        StringCodec.decode(byteArrayOf(), 146),
                        StringCodec.decode(byteArrayOf(), 72) + connectInfo
                    )
                    //是否有网络连接
                    envelopeViewModel.running = connectInfo?.networkType !=
                            ConnectInfo.NetworkType.NOT_CONNECTED
                })
        envelopeViewModel.results.observe(
            viewLifecycleOwner, { results ->
                (mModel as ScenesViewModel).apply {
                    (getScene() as? Landing)?.run {
                        // Copies results into the landing scene's fragments only when the current
                        // scene is a Landing.
                        fragments = results.toMutableList()
                    }
                }
                binding.rvList.run {
                    // Attaches the lazy adapter on the first emission only; later emissions reuse
                    // it.
                    if (adapter == null) adapter = adapterHolder.value
                }
                adapterHolder.value.run {
                    // Replaces all rows and redraws the whole list.
                    setItems(results)
                    notifyDataSetChanged()
                }
            })
        // Observes progress with the extension observer declared above.
        envelopeViewModel.progress.observe(
            viewLifecycleOwner, envelopeViewModel.progressObserver
        )
    }

    companion object {
        init {
            // Runs once when the companion object is initialized; the decoded value is not kept.
            StringDecoder.decode(byteArrayOf(), 69)
        }

        /**
         * Builds the fragment with its completion callback already set.
         */
        fun newInstance(callback: Callback<Boolean>) = EnvelopeTestFragment().apply {
            completionCallback = callback
        }
    }
}
