package gr.xe.android.home.view

import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import gr.xe.kotlinx.text.normalized
import kotlinx.coroutines.runBlocking

/**
 * A [RecyclerView.Adapter] whose rows are the items matching the last query given to its [Filter]:
 * those of [allItems] with a search text containing the query (accents and case ignored), or the
 * ones [fetchSuggestions] returns. Queries shorter than [minQueryLength] match nothing.
 */
abstract class FilterAdapter<T, VH : RecyclerView.ViewHolder>(
    private val allItems: List<T>,
    private val searchTexts: (T) -> List<String>,
    private val itemText: (T) -> String = { searchTexts(it).firstOrNull().orEmpty() },
    private val minQueryLength: Int = 0,
    private val onItemsFiltered: (List<T>) -> Unit = {},
) : RecyclerView.Adapter<VH>(), Filterable {

    // Replaced as a whole on each publish and never changed in place, so the row count always
    // matches the last published list.
    var currentlyAppliedList: List<T> = emptyList()
        private set

    fun filteredItems(): List<T> = currentlyAppliedList

    fun getItemText(item: T): String = itemText(item)

    fun displayText(item: T): String = itemText(item)

    // Runs on the filter's worker thread through runBlocking, so an override may suspend on slow
    // lookups. Any exception it throws yields no rows.
    open suspend fun fetchSuggestions(userInput: String): List<T> {
        val query = userInput.normalized()
        return allItems.filter { item -> searchTexts(item).any { it.normalized().contains(query) } }
    }

    override fun getItemCount(): Int = currentlyAppliedList.size

    override fun getFilter(): Filter = object : Filter() {
        // Runs on the filter's worker thread.
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint?.toString()?.trim().orEmpty()
            // Input is trimmed first. With a minQueryLength of 3, " ab " becomes "ab" and matches
            // nothing.
            val items = if (query.length < minQueryLength || query.isEmpty()) emptyList()
            else runCatching { runBlocking { fetchSuggestions(query) } }.getOrDefault(emptyList())
            return FilterResults().apply {
                values = items
                count = items.size
            }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // A null result, or one that is not a list, clears the rows instead of keeping the
            // previous ones.
            currentlyAppliedList = results?.values as? List<T> ?: emptyList()
            notifyDataSetChanged()
            // Called after the adapter has updated, so the callback sees the new rows, for example
            // to hide an empty dropdown.
            onItemsFiltered(currentlyAppliedList)
        }
    }
}
