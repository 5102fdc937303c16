/*
 * Base page fragment that ties a takeUntil stream and a first-visible hook to its lifecycle.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope

/**
 * A page fragment: its view comes from [onCreateRootView] (by default the layout [getLayoutRes]),
 * [initLayout] runs once the view exists, [onFirstVisible] the first time each view is shown.
 */
abstract class RouteTarget : Fragment() {

    /**
     * Emits once, in onDestroy. Streams wrapped by bindUntilDestroy complete then, but a
     * subscription made afterwards is not ended, because the subject does not replay.
     */
    private val destroyed = PublishSubject.create<Unit>()

    private var firstVisibleDone = false

    /**
     * lifecycleScope, which is cancelled when the fragment is destroyed.
     */
    val scope: CoroutineScope
        get() = lifecycleScope

    /**
     * Runs the hook only when a view exists and the fragment is resumed and not hidden, and at
     * most once per view; later runs do nothing.
     */
    val onFirstVisibleRunner = Runnable {
        if (!firstVisibleDone && view != null && isResumed && !isHidden) {
            firstVisibleDone = true
            onFirstVisible()
        }
    }

    abstract fun getLayoutRes(): Int

    open fun onCreateRootView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(getLayoutRes(), container, false)

    open fun initLayout() {}

    open fun onFirstVisible() {}

    fun <T : Any> bindUntilDestroy(): ObservableTransformer<T, T> =
        ObservableTransformer { upstream -> upstream.takeUntil(destroyed) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateRootView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
    }

    override fun onResume() {
        super.onResume()
        onFirstVisibleRunner.run()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reset so that a recreated view gets onFirstVisible again.
        firstVisibleDone = false
    }

    override fun onDestroy() {
        super.onDestroy()
        destroyed.onNext(Unit)
    }
}
