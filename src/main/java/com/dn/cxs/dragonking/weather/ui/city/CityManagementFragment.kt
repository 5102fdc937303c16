/*
 * Shows the located city as a header row, followed by the saved cities, under a close/done bar
 * built in code. Both row types render through TextItemBinder. setEditMode swaps the click and
 * long-click listeners of city rows, shows the done button only while editing, and redraws the
 * rows so their labels follow the mode. The list is rebuilt from the latest value of each of the
 * three CityLocationManager sources whenever any of them changes.
 */
package com.dn.cxs.dragonking.weather.ui.city

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.city.listener.CityAddedHandler
import app.city.listener.CityManagementFragmentHolder
import app.city.listener.CloseClickListener
import app.city.listener.EditModeLongPressListener
import app.city.listener.EditModeToggleListener
import app.city.listener.HeaderEditLongPressListener
import app.city.listener.ItemClickFinishListener
import app.geo.model.GeoCity
import app.location.city.CityLocationManager
import com.drakeet.multitype.MultiTypeAdapter
import com.dn.cxs.dragonking.weather.ui.city.header.HeaderItem

class CityManagementFragment : Fragment() {

    /**
     * Handed to the row and header listeners so they can reach this fragment.
     */
    private val holder = CityManagementFragmentHolder(this)
    private val adapter = MultiTypeAdapter()
    private val headerBinder = TextItemBinder<HeaderItem> { it.city.cityName }
    private val cityBinder = TextItemBinder<GeoCity> { cityLabel(it) }
    private var doneView: View? = null

    var editMode = false
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        adapter.register(HeaderItem::class.java, headerBinder)
        adapter.register(GeoCity::class.java, cityBinder)
        // The header's long-press listener is set once, unlike the city row listeners that
        // setEditMode replaces.
        headerBinder.itemLongClickListener = HeaderEditLongPressListener(holder)
        val close = TextView(context).apply {
            text = "×"
            textSize = 20f
            setPadding(48, 24, 48, 24)
            setOnClickListener(CloseClickListener(this@CityManagementFragment))
        }
        val done = TextView(context).apply {
            text = "✓"
            textSize = 20f
            setPadding(48, 24, 48, 24)
            setOnClickListener { setEditMode(false) }
        }
        // Kept so that setEditMode can show or hide the done button.
        doneView = done
        val bar = LinearLayout(context).apply {
            addView(close)
            addView(done)
        }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@CityManagementFragment.adapter
        }
        // Runs after doneView is set, so the done button starts hidden and the non-edit listeners
        // are installed.
        setEditMode(false)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(bar)
            addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // One observer serves all three sources. Any change re-reads every value, so the order in
        // which updates arrive does not matter.
        val refresh = Observer<Any?> { showCities() }
        CityLocationManager.locatedCity.observe(viewLifecycleOwner, refresh)
        CityLocationManager.cityList.observe(viewLifecycleOwner, refresh)
        CityLocationManager.currentCity.observe(viewLifecycleOwner, refresh)
    }

    fun setEditMode(edit: Boolean) {
        editMode = edit
        if (edit) {
            // While editing, a tap goes to CityAddedHandler and a long press to
            // EditModeLongPressListener; otherwise a tap goes to ItemClickFinishListener and a
            // long press to EditModeToggleListener.
            cityBinder.itemClickListener = CityAddedHandler()
            cityBinder.itemLongClickListener = EditModeLongPressListener(holder)
        } else {
            cityBinder.itemClickListener = ItemClickFinishListener(holder)
            cityBinder.itemLongClickListener = EditModeToggleListener(holder)
        }
        doneView?.visibility = if (edit) View.VISIBLE else View.GONE
        // Redraws every row so that cityLabel runs again with the new mode.
        adapter.notifyDataSetChanged()
    }

    /**
     * Calls setEditMode only when the mode actually changes, which avoids a needless full redraw.
     */
    fun toggleEditMode(edit: Boolean) {
        if (edit != editMode) setEditMode(edit)
    }

    private fun cityLabel(city: GeoCity): String {
        // Marking the current city takes precedence: it gets "• " even in edit mode, while other
        // cities get "− " only while editing.
        val current = CityLocationManager.currentCity.value?.data?.cityId == city.cityId
        return when {
            current -> "• " + city.cityName
            editMode -> "− " + city.cityName
            else -> city.cityName
        }
    }

    private fun showCities() {
        val items = ArrayList<Any>()
        // The header row appears only when the located city has data; a null city list adds no
        // rows.
        CityLocationManager.locatedCity.value?.data?.let { items.add(HeaderItem(it)) }
        CityLocationManager.cityList.value?.data?.let { items.addAll(it) }
        adapter.items = items
        adapter.notifyDataSetChanged()
    }
}
