package app.support.tasks

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

/** Runs a task on the main thread once, while the fragment is still added. */
class FragmentTasks private constructor(private val fragment: Fragment) {

    fun execute(task: Runnable) {
        Handler(Looper.getMainLooper()).post {
            if (fragment.isAdded) task.run()
        }
    }

    companion object {
        @JvmStatic
        fun with(fragment: Fragment): FragmentTasks = FragmentTasks(fragment)
    }
}
