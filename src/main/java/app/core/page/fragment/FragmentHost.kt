package app.core.page.fragment

import androidx.fragment.app.Fragment

import app.util.host.HostOwner

import oOoOO0O.oO0OOo0.oO0OOo0.ooO0OO.oO000O00

/**
 * Fragment 持有者接口
 * <p>
 * 提供 Fragment 管理和生命周期绑定
 *
 */
interface FragmentHost {
    val fragment: oO000O00<Fragment?>?
    fun attach(fragmentActivity: HostOwner?)
}
