/*
 * Contract for an area view model that exposes all areas and one nullable selection as LiveData,
 * along with the saved-state keys and defaults that implementations use.
 */
package gr.xe.android.mobileapi_android.area

import androidx.lifecycle.LiveData

import gr.xe.shared.data.mobileapi.area.Area

interface AreasViewModel {
    val allAreas: LiveData<List<Area>>
    val selectedArea: LiveData<Area?>
    val selectedAreaValue: Area?
    fun onSelectedArea(area: Area?)
    fun clearSelectedArea()
    suspend fun getAllAreas()

    companion object {
        const val ALL_AREAS = "allAreas"
        const val SELECTED_AREA = "selectedArea"

        val DEFAULT_SELECTED_AREA: Area? = null

        val DEFAULT_ALL_AREAS = emptyList<Area>()
    }
}
