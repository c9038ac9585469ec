/*
 * Lists marketplace categories filtered by their label through FilterAdapter. The adapter receives
 * the full list, the label as the only searchable text, a two-character minimum and the callback
 * for each filtered result. Rows reuse the area list layout with its count hidden, and a tap on a
 * row's text passes that category to onClick.
 */
package gr.xe.android.home.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gr.xe.android.home.R
import gr.xe.shared.data.mobileapi.categories.marketplace.CategoryOthers

/**
 * Marketplace categories whose label matches the typed text; queries shorter than two characters
 * are not applied.
 */
class OthersCategoriesAdapter(
    allCategories: List<CategoryOthers>,
    private val onClick: (CategoryOthers) -> Unit,
    onCategoriesFiltered: (List<CategoryOthers>) -> Unit,
) : FilterAdapter<CategoryOthers, OthersCategoriesAdapter.CategoryHolder>(
    allCategories,
    { listOf(it.label) },
    minQueryLength = 2,
    onItemsFiltered = onCategoriesFiltered,
) {
    override fun onBindViewHolder(holder: CategoryHolder, position: Int) {
        // Positions index currentlyAppliedList from FilterAdapter, not allCategories.
        val category = currentlyAppliedList[position]
        holder.textView.text = getItemText(category)
        // Categories show no count. GONE also drops the space the count view would take, and
        // setting it on every bind keeps recycled rows consistent.
        holder.countTextView.visibility = View.GONE
        holder.textView.setOnClickListener { onClick(category) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CategoryHolder(LayoutInflater.from(parent.context).inflate(R.layout.area_list_item, parent, false))

    class CategoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.area_item_text_view)
        val countTextView: TextView = itemView.findViewById(R.id.count_text_view)
    }
}
