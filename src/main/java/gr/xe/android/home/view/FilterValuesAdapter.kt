/*
 * Shows one row per value, in the order of the list given at construction, and reuses the area
 * list item layout. The list is fixed for the adapter's life, so the screen builds a new adapter
 * for each new list of makes or models.
 */
package gr.xe.android.home.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gr.xe.android.home.R
import gr.xe.android.model.FilterValueObject

/**
 * The makes, or the models of a make, of the cars dropdowns; a tap passes the value to [onClick].
 */
class FilterValuesAdapter(
    private val values: List<FilterValueObject>,
    private val onClick: (FilterValueObject) -> Unit,
) : RecyclerView.Adapter<FilterValuesAdapter.ValueHolder>() {

    override fun getItemCount(): Int = values.size

    override fun onBindViewHolder(holder: ValueHolder, position: Int) {
        val value = values[position]
        holder.textView.text = value.name
        // The shared layout has a count field that these values never fill, so it is hidden on
        // every bind, recycled rows included.
        holder.countTextView.visibility = View.GONE
        // The listener captures this bind's value, so a recycled holder reports the value it shows
        // now.
        holder.textView.setOnClickListener { onClick(value) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ValueHolder(LayoutInflater.from(parent.context).inflate(R.layout.area_list_item, parent, false))

    class ValueHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.area_item_text_view)
        val countTextView: TextView = itemView.findViewById(R.id.count_text_view)
    }
}
