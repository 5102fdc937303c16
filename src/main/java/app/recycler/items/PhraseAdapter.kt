/*
 * Shows a nullable list of PageState2 pages as rows of one icon and one text. Binding writes each
 * row's position into its item as pageNumber; rows with an empty title hide both views, visited
 * pages show one icon plus any note, and unvisited pages show their title beside another icon.
 */
package app.recycler.items

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.cache.store.records.PageState2
import cn.siandroidlu.gdctsoptic.yj.R
import common.util.lazy.support.LazyFactory

/**
 * RecyclerView adapter for the phrase page items.
 */
class PhraseAdapter(
    var items: List<PageState2>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list counts as zero rows, so nothing is bound until items are set.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds PhraseViewHolder.
        val vh = holder as PhraseViewHolder
        val item: PageState2? = items?.get(position)

        if (item == null) {
            // No item at this position: show only the icon
            vh.icon.visibility = View.VISIBLE
            vh.text.visibility = View.GONE
        } else {
            // Mutates the shared item so it records its current row, and a rebind after items
            // shift updates it.
            item.pageNumber = position
            // TextUtils.isEmpty treats null and zero-length titles alike, hiding both views.
            if (TextUtils.isEmpty(item.title)) {
                vh.icon.visibility = View.GONE
                vh.text.visibility = View.GONE
            } else {
                vh.icon.visibility = View.VISIBLE
                if (item.visited) {
                    // Visited: show the om2 icon and the note, if any
                    LazyFactory.loadImage(vh.icon, R.mipmap.om2)
                    if (!TextUtils.isEmpty(item.note)) {
                        vh.text.visibility = View.VISIBLE
                        vh.text.text = item.note
                    } else {
                        vh.text.visibility = View.GONE
                    }
                } else {
                    // Not visited: show the title
                    vh.text.visibility = View.VISIBLE
                    vh.text.text = item.title
                    LazyFactory.loadImage(vh.icon, R.mipmap.dp1)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.fud, parent, false)
        return PhraseViewHolder(view)
    }

    /**
     * ViewHolder for a phrase page item.
     */
    class PhraseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: AppCompatImageView = itemView.findViewById<AppCompatImageView>(R.id.vq5)!!
        val text: AppCompatTextView = itemView.findViewById<AppCompatTextView>(R.id.hsm)!!
    }
}
