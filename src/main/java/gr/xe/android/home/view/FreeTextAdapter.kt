/*
 * Keeps a single string. The filter trims the constraint on its worker thread, publishResults
 * stores it and redraws, and the item count switches between 0 and 1 from that string. Shown after
 * the category matches in a ConcatAdapter, it offers the typed text as keywords.
 */
package gr.xe.android.home.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import gr.xe.android.home.R
import gr.xe.android.home.databinding.FreeTextItemBinding

/**
 * One row, "all ads with the term", for the text last given to its [Filter]; none while the text
 * is blank. A tap passes the text to [onClick].
 */
class FreeTextAdapter(private val onClick: (String) -> Unit) :
    RecyclerView.Adapter<FreeTextAdapter.FreeTextHolder>(), Filterable {

    private var text: String = ""

    override fun getItemCount(): Int = if (text.isBlank()) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FreeTextHolder(FreeTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: FreeTextHolder, position: Int) {
        // Copied to a local so the click sends the text of this bind even if a later filter
        // changes the field.
        val term = text
        with(holder.binding.freeTextButton) {
            this.text = context.getString(R.string.all_ads_with_term, term)
            setOnClickListener { onClick(term) }
        }
    }

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?) = FilterResults().apply {
            // A null constraint becomes empty text, and publishResults then leaves the adapter
            // with no row.
            values = constraint?.toString()?.trim().orEmpty()
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Any value that is not a String, including a null result, also empties the text.
            text = results?.values as? String ?: ""
            notifyDataSetChanged()
        }
    }

    class FreeTextHolder(val binding: FreeTextItemBinding) : RecyclerView.ViewHolder(binding.root)
}
