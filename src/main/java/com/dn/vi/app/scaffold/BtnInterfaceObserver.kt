package com.dn.vi.app.scaffold

import androidx.fragment.app.Fragment

/** The result codes of a page's buttons. */
class BtnInterfaceObserver(fragment: Fragment) : ReactiveFragmentResultObserver<Int>(fragment)
