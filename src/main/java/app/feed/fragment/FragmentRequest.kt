/*
 * Pairs a fragment configuration with optional ad tab info, which may be null.
 */
package app.feed.fragment

import app.ad.config.model.AdTabs
import app.base.kit.core.page.config.FragmentConfig

class FragmentRequest(val config: FragmentConfig, val options: AdTabs.TabInfo?)
