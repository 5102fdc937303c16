package core.router.navigation.page.fragment.navigator.impl

import android.content.Context
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter

/** Opens routes from [base]: pass [getBaseContext] to the postcard's navigation. */
class RouteNavigator(base: Context) : ContextWrapper(base) {

    val router: ARouter
        get() = ARouter.getInstance()

    val routeBuilder: ARouter
        get() = router
}
