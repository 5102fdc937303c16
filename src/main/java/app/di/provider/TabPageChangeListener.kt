package app.di.provider

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import java.util.function.Consumer

/**
 * TabLayout页面切换监听
 *
 * @param tabLayout      tab
 * @param pageSelectedCallback 页面切换回调
 */
class TabPageChangeListener (
	private var tabLayout: TabLayout,
	private val pageSelectedCallback: Consumer<Int>,
) : ViewPager2.OnPageChangeCallback() {

	private var scrollState = 0
	private var previousScrollState = 0

	// 页面滑动状态改变时会回调，SCROLL_STATE_DRAGGING（正在被拖动）、 SCROLL_STATE_SETTLING（拖动后的自动滑动）、 SCROLL_STATE_IDLE（空闲）。
	override fun onPageScrollStateChanged (newState: Int) {
		previousScrollState = scrollState
		scrollState = newState
	}

	// 页面已切换完成的时候回调此方法
	override fun onPageSelected (position: Int) {
		val tab: TabLayout.Tab? = tabLayout.getTabAt(position)
		tab?.select()
		pageSelectedCallback.accept(position)
	}

	// 当页面滑动时会回调此方法
	override fun onPageScrolled (
		position: Int,
		positionOffset: Float,
		positionOffsetPixels: Int,
	) {
		val updateText = (scrollState != ViewPager2.SCROLL_STATE_SETTLING
			|| previousScrollState == ViewPager2.SCROLL_STATE_DRAGGING)

		// Skip updating the indicator while settling right after an idle state
		val updateIndicator = (scrollState != ViewPager2.SCROLL_STATE_SETTLING
			|| previousScrollState != ViewPager2.SCROLL_STATE_IDLE)
		// 这里直接调用 TabLayout 的 setScrollPosition 方法，上面这两个 boolean 变量根据滑动状态决定是否更新文字和指示器。
		tabLayout.setScrollPosition(
			position,
			positionOffset,
			updateText,
			updateIndicator,
		)
	}

}
