package app.core.page.state

import com.tz.gg.thrid.kuaishou.PageState

/**
 * 页面状态项
 * 持有页面状态对应的对象
 *
 */
class PageStateItem(`object`: Any, pageState: PageState) : StateHolder(`object`)
