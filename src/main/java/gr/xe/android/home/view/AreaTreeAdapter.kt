/*
 * Shows an area hierarchy one level at a time, as a drill-down list. allAreasList keeps the list
 * given at construction, and areasList is the level on screen. Tapping an area that counts as
 * having sub-areas reports it through onAreaExpanded, then replaces the shown level with its
 * children sorted by Greek name order. Tapping any other area reports it through onAreaSelected.
 * showPreviousAreasOnParentClick moves back up by rebuilding a level from allAreasList. Each level
 * change calls notifyDataSetChanged, which rebinds the rows and their click positions.
 */
package gr.xe.android.home.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import gr.xe.android.home.R
import gr.xe.shared.data.mobileapi.area.Area
import gr.xe.shared.data.mobileapi.area.maxDepthForJobsProfs
import gr.xe.shared.data.verticals.BusinessVertical
import java.text.Collator
import java.util.Locale
import norlavia.xe.helpers.extensions.clearDrawables

class AreaTreeAdapter(
    private var areasList: List<Area>,
    private val onAreaExpanded: (Area) -> Unit,
    private val onAreaSelected: (Area) -> Unit,
    private val vertical: BusinessVertical
) : RecyclerView.Adapter<AreaTreeAdapter.AreaHolder>() {
    private val allAreasList: List<Area> = areasList

    private fun addAllIconsAgainInAreaTextViews(holder: AreaHolder) =
        holder.textView.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_right_arrow_area_widget,
            0
        )

    /**
     * Only child levels are sorted; the constructor list, and the depth-0 restore, keep their
     * given order.
     */
    private fun alphabeticalSortAreasList() {
        val greekCollator = Collator.getInstance(Locale("el", "GR"))
        areasList = areasList.sortedWith(comparator = compareBy(greekCollator) { it.name })
    }

    private fun fixIconsInAreas(holder: AreaHolder, position: Int) {
        addAllIconsAgainInAreaTextViews(holder)
        removeIconFromAreaTextViewIfNeeded(holder, position)
    }

    /**
     * Only the first child is checked: if getMaxDepth returns 3 and sub_items[0].polygon_level is
     * 4, the area is treated as a leaf even though it has children.
     */
    private fun getHasSubAreas(area: Area): Boolean {
        val subItems = area.sub_items
        return !(subItems.isNullOrEmpty() || subItems[0].polygon_level > getMaxDepth(
            subItems[0]
        ))
    }

    /**
     * Outside Jobs and Professionals there is no depth cap, so any non-empty child list counts as
     * expandable.
     */
    private fun getMaxDepth(area: Area): Int = when (vertical) {
        BusinessVertical.Jobs, BusinessVertical.Professionals -> {
            area.maxDepthForJobsProfs
        }
        else -> {
            Int.MAX_VALUE
        }
    }

    inner class AreaHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textView: TextView = itemView.findViewById(R.id.area_widget_list_item)
    }

    private fun removeIconFromAreaTextViewIfNeeded(holder: AreaHolder, position: Int) =
        areasList.getOrNull(position)?.let {
            if (!getHasSubAreas(it)) {
                holder.textView.clearDrawables()
            }
        }

    private fun setAreaOnClick(position: Int) {
        val area = areasList.getOrNull(position)
        if (area != null) {
            if (getHasSubAreas(area)) updateRecyclerWithNewAreas(position)
            else onAreaSelected(area)
        }
    }

    /**
     * The !! cannot fail here because setAreaOnClick only calls this after getHasSubAreas
     * confirmed a non-empty child list.
     */
    private fun updateRecyclerWithNewAreas(position: Int){
        onAreaExpanded(areasList[position])
        areasList = areasList[position].sub_items!!
        alphabeticalSortAreasList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = areasList.size

    /**
     * The depth value decides where whichArea is looked up. Depth 0 restores the top level. Depth
     * 1 searches top-level areas. Any other depth searches the second-level areas of every
     * top-level area. If several areas share the name, the first one found wins, and if none
     * matches the list stays unchanged.
     */
    fun showPreviousAreasOnParentClick(whichArea: String, depth: Int) {
        when (depth) {
            0 -> {
                areasList = allAreasList
                notifyDataSetChanged()
            }
            1 -> {
                for (area in this.allAreasList) {
                    if (area.name == whichArea) {
                        areasList = area.sub_items!!
                        alphabeticalSortAreasList()
                        notifyDataSetChanged()
                        break
                    }
                }
            }
            else -> {
                // Only the second level is searched, so a deeper depth still finds nothing below
                // that level.
                val listOfAreas= mutableListOf<Area>()

                for (area in allAreasList) {
                    val subItems = area.sub_items ?: emptyList()
                    listOfAreas.addAll(subItems)
                }

                val selectedArea = listOfAreas.firstOrNull {
                    it.name == whichArea
                }

                if (selectedArea != null) {
                    areasList = selectedArea.sub_items ?: emptyList()
                    alphabeticalSortAreasList()
                    notifyDataSetChanged()
                }

            }
        }
    }

    override fun onBindViewHolder(holder: AreaHolder, position: Int) {
        holder.textView.text = areasList[position].name
        // The position is captured at bind time, so it stays correct only because every level
        // change rebinds all rows.
        holder.textView.setOnClickListener { setAreaOnClick(position) }
        // Holders are recycled, and a previous bind may have cleared the arrow, so the arrow is
        // restored first and then removed for leaves.
        fixIconsInAreas(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.area_widget_list_item, parent, false)
        return AreaHolder(itemView)
    }
}
