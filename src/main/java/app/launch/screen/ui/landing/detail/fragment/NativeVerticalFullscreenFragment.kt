/*
 * The same native ad page as its parent, under another class name.
 */
package app.launch.screen.ui.landing.detail.fragment

class NativeVerticalFullscreenFragment : NativeDetailFragment()
