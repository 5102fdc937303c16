package app.di.provider

import android.content.Context

class ScopedViewModel(
	val appContext: Context
) : InboxTabsState() {

	// Both dependencies are created on first access
	val service: Lazy<ReportingService> = oOoOO0O.oO0OOo0.oO0OOo0.o000Oooo.oO0OOo0
		.oO00000o { ReportingService(appContext) }

	val modelLazy: Lazy<KeyValueStore> = oOoOO0O.oO0OOo0.oO0OOo0.o000Oooo.oO0OOo0
		.oO00000o { KeyValueStore() }
}
