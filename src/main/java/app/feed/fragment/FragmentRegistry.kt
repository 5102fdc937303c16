/*
 * Holds one global, mutable creator that builds a Fragment from an integer type code and
 * FragmentArgs; until it is assigned, no fragment is built.
 */
package app.feed.fragment

import androidx.fragment.app.Fragment
import app.ad.config.model.AppConfig2
import io.reactivex.rxjava3.functions.BiFunction

object FragmentRegistry {
    class FragmentArgs(
        val page: AppConfig2, val cache: Boolean, val lazy: Boolean
    ) {
        /**
         * Set after construction rather than through the constructor.
         */
        var keepAlive: Boolean = false
    }

    /**
     * 按类型码和 FragmentArgs 创建 Fragment 的函数，未设置时为 null。
     */
    var creator: BiFunction<in Int, in FragmentArgs, out Fragment?>? = null
}
