/*
 * Shows a tab bar over a view pager of item pages, with a loading view that can cover both. On
 * resume, if no fetch subscription is live and no tabs exist yet, it shows the loading view and
 * subscribes to the data source. Items go to TabListConsumer, errors go to ErrorHandler, and
 * ClearStateTask runs when the stream ends. In every other case it attaches an adapter built from
 * pendingPages, or refreshes the current page.
 */
package app.di.provider

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.base.ui.core.view.drawable.gravity.GravityDrawable
import app.base.ui.BindingFragment
import app.base.ui.core.view.fragment.toActivityProvider
import app.base.ui.core.view.state.loading.TabPageContract
import app.ad.config.model.AppConfig2
import app.async.tasks.ApiConfig as AppLog
import app.ui.databinding3.TabPagerBinding
import app.ui.textscale.TextScaleController
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

class TabPagerFragment : BindingFragment<TabPagerBinding>(), TabPageContract {

  /**
   * Holds the live fetch subscription; onResume starts a new fetch only when this is null or
   * already disposed.
   */
  var disposable: Disposable? = null
  var autoLoad = false
  var presenter: ResultCallbacks.Controller? = null
  var observable: NetworkHub.DataSource? = null
  var firstLayout:Boolean = true
  var pages: List<ItemResult>? = null
  /**
   * createAdapter reads this list; while it is null, no adapter can be built.
   */
  val pendingPages = AtomicReference<List<ItemResult>>()
  var pageScheduler: AppConfig2 = ResultCallbacks.config

  init {
    // Carries a text scale above 1 over to the tab layout.
    TextScaleController().scaleListener = object : TextScaleController.ScaleListener {
      // Starts at 1, so tabs are resized only after a larger value arrives. For example, 1.3
      // resizes them and 1.0 leaves them unchanged.
      private var scale = 1.0f

      override fun onTextSizeSet(view: TextView, value: Float) {
        scale = value
      }

      override fun onScaleApplied() {
        if (scale > 1.0f) {
          val tabLayout = binding.tabLayout
          for (i in 0 until tabLayout.tabCount) (tabLayout.getTabAt(i)?.customView as? TextView)?.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, scale)
        }
      }
    }
  }

  fun createAdapter(): ItemPagerAdapter? {
    // Returning null leaves the pager without an adapter, so the next onResume sees null and tries
    // again.
    if (pendingPages.get() == null) return null
    return ItemPagerAdapter(
        childFragmentManager, lifecycle,
        pendingPages.get(), toActivityProvider(), pageScheduler, autoLoad
    )
  }

  @SuppressLint("CheckResult")
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    AppLog.getPrimaryConfigCopy().debug(support.text.StringDecoder.oo00oo0o(byteArrayOf(), 157) + hashCode())

  }

  override fun onDetach() {
    super.onDetach()
    // Returns before touching binding when the fragment has no view.
    if (view == null) return
    binding.viewPager.adapter = null
  }

  override fun onResume() {
    super.onResume()
    val current = disposable
    // A fetch starts only when no subscription is live and the tab layout is empty. Otherwise
    // control falls through to the adapter step.
    if (current == null || current.isDisposed) {
      if (binding.tabLayout.tabCount <= 0) {
        val source = observable
        if (source != null) {
          showLoading()
          // The result is observed on the main thread because the consumer and error handler touch
          // views.
          disposable = source.fetchItems()
              .compose(bindUntilDestroy())
              .observeOn(AndroidSchedulers.mainThread())
              .doFinally(ClearStateTask(this))
              .subscribe(
                  TabListConsumer(this),
                  ErrorHandler(this)
              )
        } else {
          AppLog.getPrimaryConfigCopy().error(support.text.StringDecoder.oo00oo0o(byteArrayOf(), 110))
        }
        // No adapter is set in this pass, whether a fetch was started or no source exists.
        return
      }
    }
    if (binding.viewPager.adapter == null) {
      binding.viewPager.adapter = createAdapter()
    } else {
      // Rebinds only the visible page rather than rebuilding the whole adapter.
      binding.viewPager.adapter?.notifyItemChanged(binding.viewPager.currentItem)
    }
  }

  override fun onLoadComplete(data: Boolean, error: Throwable?) {
    // Hides the loading view whatever the data flag or error.
    binding.loadingView.visibility = View.GONE
  }
  override fun showLoading() {
    binding.loadingView.visibility = View.VISIBLE
  }

  override fun initLayout() {
    if (!firstLayout) {
      // The header is hidden on any call made while firstLayout is false.
      binding.headerView.visibility = View.GONE
    }
    val view: View = binding.tabLayout
    // Wrap the tab background so it can be pinned to the top.
    val background = view.background
    val drawable: GravityDrawable
    if (background !is GravityDrawable) {
      // A null background is replaced by a transparent color so the wrapper always has something
      // to draw.
      drawable = GravityDrawable(background ?: ColorDrawable(Color.TRANSPARENT))
      view.background = drawable
    } else {
      drawable = background
    }
    // Invalidates only when the gravity actually changes.
    if (drawable.gravity != Gravity.TOP) {
      drawable.gravity = Gravity.TOP
      drawable.invalidateSelf()
    }
  }
  override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): TabPagerBinding {
    // Passes false so the fragment's container attaches the view itself.
    return TabPagerBinding.inflate(inflater, container, false)
  }

  companion object
}
