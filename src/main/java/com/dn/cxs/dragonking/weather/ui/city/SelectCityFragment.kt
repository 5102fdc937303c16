/*
 * Shows hot cities as text cells in a three-column grid. The view model's hotCities LiveData fills
 * the adapter, and loadHotCities is called once the observer is attached. Each tap goes to
 * CityItemClickListener through a SelectCityFragmentHolder.
 */
package com.dn.cxs.dragonking.weather.ui.city

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.city.listener.CityItemClickListener
import app.city.listener.SelectCityFragmentHolder
import app.city.viewmodel.CityViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dn.cxs.dragonking.weather.ui.city.entity.HotCityEntity

class SelectCityFragment : Fragment() {

    /**
     * Created on first use and scoped to this fragment.
     */
    val mModel: CityViewModel by lazy { ViewModelProvider(this).get(CityViewModel::class.java) }
    private val adapter = HotCityAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        adapter.setOnItemClickListener(CityItemClickListener(SelectCityFragmentHolder(this)))
        return RecyclerView(inflater.context).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = this@SelectCityFragment.adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mModel.hotCities.observe(viewLifecycleOwner) { adapter.setList(it) }
        mModel.loadHotCities()
    }

    /**
     * Layout resource 0 is passed because onCreateDefViewHolder builds each cell as a TextView in
     * code.
     */
    class HotCityAdapter : BaseQuickAdapter<HotCityEntity, BaseViewHolder>(0) {

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
            BaseViewHolder(TextView(parent.context).apply {
                textSize = 16f
                setPadding(24, 32, 24, 32)
            })

        /**
         * Each cell shows the location's name.
         */
        override fun convert(holder: BaseViewHolder, item: HotCityEntity) {
            (holder.itemView as TextView).text = item.location.name()
        }
    }
}
