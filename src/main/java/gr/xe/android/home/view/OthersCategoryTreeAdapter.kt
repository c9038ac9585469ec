/*
 * Shows a fixed list of categories, one label row each, and passes the tapped category to onClick.
 * The list cannot change after construction, so a different level needs a new adapter, which is
 * what OthersCategoryTreeDialog builds.
 */
package gr.xe.android.home.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import gr.xe.android.home.databinding.TreeItemBinding
import gr.xe.shared.data.mobileapi.categories.marketplace.CategoryOthers

/**
 * One level of the marketplace categories; a tap passes the category to [onClick].
 */
class OthersCategoryTreeAdapter(
    private val categories: List<CategoryOthers>,
    private val onClick: (CategoryOthers) -> Unit,
) : RecyclerView.Adapter<OthersCategoryTreeAdapter.TreeItemHolder>() {

    override fun getItemCount(): Int = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TreeItemHolder(TreeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TreeItemHolder, position: Int) {
        val category = categories[position]
        with(holder.binding.treeItemName) {
            text = category.label
            // The listener is replaced on each bind, so a recycled row reports the category it now
            // shows.
            setOnClickListener { onClick(category) }
        }
    }

    class TreeItemHolder(val binding: TreeItemBinding) : RecyclerView.ViewHolder(binding.root)
}
