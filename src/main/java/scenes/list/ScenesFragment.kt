/*
 * Shows a task group as a title, an optional subtitle and a list of its tasks. The view model is
 * shared at activity scope, and each update on countLiveData rebuilds the header and the list.
 */
package scenes.list

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.mvvm.base.BaseBindingFragment
import app.ui.choice.adapter.GroupItemDelegate
import app.scenes.ads.loading.ScenesViewModel
import app.scenes.ads.loading.ViewModelFactory
import app.ui.binding2.ScenesBinding
import app.gallery.model.Task
import app.gallery.model.TaskGroup
import cn.siandroidlu.gdctsoptic.yj.R
import com.drakeet.multitype.MultiTypeAdapter

class ScenesFragment : BaseBindingFragment<ScenesBinding, ScenesViewModel>() {

    companion object {
        const val defaultPosition = 0
    }

    override fun getViewModel(): ScenesViewModel {
        // Scoping to requireActivity() makes other fragments of the same activity get the same
        // ScenesViewModel, so the groups runTask publishes reach this fragment.
        return ViewModelProvider(requireActivity(), ViewModelFactory())[ScenesViewModel::class.java]
    }

    /**
     * The adapter is built on first use, with one delegate for Task items.
     */
    private val adapterLazy = lazy {
        MultiTypeAdapter().apply {
            register(Task::class, GroupItemDelegate())
        }
    }


    val adapter by adapterLazy

    override fun getLayoutId(): Int {
        return R.layout.qnp
    }

    fun requireBinding(): ScenesBinding = mBinding

    override fun initView() {

        requireBinding().sceneList.run {
            layoutManager = LinearLayoutManager(this@ScenesFragment.context)
        }

    }

    override fun initObserver() {
        super.initObserver()
        // Binding to viewLifecycleOwner stops the updates when the view is destroyed, so
        // requireBinding() is not reached without a view.
        mModel.countLiveData.observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                val result = value as TaskGroup?
                result?.run {
                    // The group id is used as the main title text.
                    requireBinding().titleView.text = groupId
                    title.run {
                        // The subtitle is removed from the layout when the group's title is empty.
                        if (title.isEmpty()) {
                            requireBinding().subtitleView.visibility = View.GONE
                        } else {
                            requireBinding().subtitleView.text = title
                            requireBinding().subtitleView.visibility = View.VISIBLE
                        }
                    }
                    tasks.let { tasks ->
                        if (requireBinding().sceneList.adapter == null) {
                            requireBinding().sceneList.adapter = adapter
                        }
                        // A null task list shows as an empty list.
                        adapter.items = tasks ?: emptyList()
                        // The whole list is redrawn, since each update replaces every item.
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        })
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
