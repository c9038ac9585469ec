/*
 * Shows area suggestions in a RecyclerView list, with suggestions fetched by the autocomplete view
 * model's suspend call for the typed input. Matching, searching on Area::searchName, and the
 * filtered list are handled by FilterAdapter, which also receives onAreasFiltered. Each row shows
 * the inherited displayText of one Area. Tapping a row passes that Area to onAreaClicked.
 */
package gr.xe.android.home.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gr.xe.android.home.R
import gr.xe.android.mobileapi_android.area.AreasAutocompleteViewModel
import gr.xe.shared.data.mobileapi.area.Area

class AreaAdapter(
    private val viewModel: AreasAutocompleteViewModel,
    private val onAreaClicked: (Area) -> Unit,
    onAreasFiltered: (List<Area>) -> Unit
) : FilterAdapter<Area, AreaAdapter.AreaHolder>(
    emptyList(),
    { emptyList() },
    Area::searchName,
    3,
    onAreasFiltered
) {
    override suspend fun fetchSuggestions(userInput: String): List<Area> {
        return viewModel.autocompleteAreas(userInput)
    }

    override fun onBindViewHolder(holder: AreaHolder, position: Int) {
        // The click lambda captures the Area itself rather than the position, so a later change to
        // the filtered list does not alter what the tap reports.
        val area = filteredItems()[position]
        holder.textView.text = displayText(area)
        holder.textView.setOnClickListener { onAreaClicked(area) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.area_list_item, parent, false)
        return AreaHolder(view)
    }

    class AreaHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.area_item_text_view)
    }
}
