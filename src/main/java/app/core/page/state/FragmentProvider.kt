package app.core.page.state

import androidx.fragment.app.Fragment

/**
 * Fragment提供者接口
 * 定义获取Fragment的基本方法
 *
 */
interface FragmentProvider {
    /** @return Fragment实例 */
    val fragment: Fragment
}
