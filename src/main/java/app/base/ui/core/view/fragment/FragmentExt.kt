/*
 * Wraps the fragment's activity as a DataConfig that holds it weakly; requireActivity throws if
 * the fragment is not attached.
 */
package app.base.ui.core.view.fragment

import androidx.fragment.app.Fragment
import app.base.ui.kit.page.fragment.ActivityProviderImpl
import app.data.config.DataConfig

fun Fragment.toActivityProvider(): DataConfig = ActivityProviderImpl(requireActivity())
