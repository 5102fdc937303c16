/*
 * Empty subclass of BaseFragment that adds no members or behavior.
 */
package app.about.feedback

import app.base.ui.core.fragment.common.base.BaseFragment

class BatteryFragmentBase : BaseFragment()
