/*
 * Loads a tab's data through the view model and hands the result to onLoaded.
 */
package app.tab.container

import androidx.fragment.app.FragmentActivity
import app.media.model.Callback
import app.media.model.TaggedValue

suspend fun loadTabData(
    viewModel: TabContainerViewModel,
    activity: FragmentActivity,
    tabName: String,
    onLoaded: Callback<TaggedValue>
) {
    // A result of any other type throws here, so onLoaded is not called.
    val fragment = viewModel.loadDataSync(
        activity,
        tabName
    ) as TaggedValue
    onLoaded.accept(fragment)
}
