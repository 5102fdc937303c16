package app.di.provider

import android.content.Context

class ScopedViewModel(
	val appContext: Context
) : InboxTabsState() {

	// Both dependencies are created on first access
	val service: Lazy<ReportingService> = lazy {
		ReportingService(appContext) }

	val modelLazy: Lazy<KeyValueStore> = lazy {
		KeyValueStore() }
}
