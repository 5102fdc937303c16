package app.ui.tabs

import app.common.core.tab.host.item.TabItem

/** Base of the app's bottom tabs. */
abstract class BaseTab : TabItem()
