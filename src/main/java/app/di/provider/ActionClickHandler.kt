/*
 * Routes ad clicks to RouteNavigator, but only when the host's context is a FragmentActivity; any
 * other context silently drops the click.
 */
package app.di.provider

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.data.config.DataConfig as AppContainer
import app.ui.navigation.route.RouteNavigator

class ActionClickHandler(val host: AppContainer) : ClickListener {
	override fun onAdClick(item: AdItem, view: View?) {
		val activity = host.context as? FragmentActivity ?: return
		RouteNavigator.navigate(activity, item)
	}
}
