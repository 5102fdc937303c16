/*
 * Declares a host that takes a FragmentActivity through attach and exposes its fragment as a
 * nullable Observable.
 */
package app.core.page.fragment

import androidx.fragment.app.Fragment

import androidx.fragment.app.FragmentActivity as HostOwner

import io.reactivex.rxjava3.core.Observable

/**
 * Fragment 持有者接口
 * <p>
 * 提供 Fragment 管理和生命周期绑定
 *
 */
interface FragmentHost {
    val fragment: Observable<Fragment?>?
    fun attach(fragmentActivity: HostOwner?)
}
