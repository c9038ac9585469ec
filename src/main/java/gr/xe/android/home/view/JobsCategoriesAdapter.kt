/*
 * Lists job and professional categories in a RecyclerView built on FilterAdapter, which gets each
 * category's name and label as searchable text. It is also given a minimum query length of 2, and
 * filtered results are reported through onCategoriesFiltered. Rows are bound from
 * currentlyAppliedList, and taps report the row's category through onClick.
 */
package gr.xe.android.home.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gr.xe.android.home.R
import gr.xe.shared.data.mobileapi.categories.jobsprofs.JobsProfsCategory

class JobsCategoriesAdapter(private val allCategories: List<JobsProfsCategory>, private val onClick: (JobsProfsCategory) -> Unit, onCategoriesFiltered: (List<JobsProfsCategory>) -> Unit) : FilterAdapter<JobsProfsCategory, JobsCategoriesAdapter.CategoryHolder>(allCategories, { listOf(it.name, it.label) }, minQueryLength = 2, onItemsFiltered = onCategoriesFiltered)
{
    // Searches allCategories as passed in, not the currently filtered rows; returns null when no
    // name matches exactly.
    fun findCategoryByName(name: String) = allCategories.firstOrNull { it.name == name }

    override fun onBindViewHolder(holder: CategoryHolder, position: Int)
    {
        val category = currentlyAppliedList[position]
        holder.textView.text = getItemText(category)
        // Only the text view gets a click listener; the count view is made visible but gets no
        // text here.
        holder.countTextView.visibility = View.VISIBLE
        holder.textView.setOnClickListener { onClick(category) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CategoryHolder(LayoutInflater.from(parent.context).inflate(R.layout.area_list_item, parent, false))

    class CategoryHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
    {
        val textView: TextView = itemView.findViewById(R.id.area_item_text_view)

        val countTextView: TextView = itemView.findViewById(R.id.count_text_view)
    }
}
