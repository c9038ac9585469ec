/*
 * Area view model that keeps all of its state in a SavedStateHandle under ALL_AREAS and
 * SELECTED_AREA. getAllAreas writes the use case's result into the handle, and the allAreas
 * LiveData reflects it. Selection changes also go through the handle, so selectedArea observers
 * see them. A missing key reads as the companion default, an empty list or null.
 */
package gr.xe.android.mobileapi_android.area

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import gr.xe.android.mobileapi_android.area.AreasViewModel.Companion.ALL_AREAS
import gr.xe.android.mobileapi_android.area.AreasViewModel.Companion.DEFAULT_ALL_AREAS
import gr.xe.android.mobileapi_android.area.AreasViewModel.Companion.DEFAULT_SELECTED_AREA
import gr.xe.android.mobileapi_android.area.AreasViewModel.Companion.SELECTED_AREA

import gr.xe.shared.data.mobileapi.area.Area
import gr.xe.shared.data.mobileapi.area.AreasUseCase
import gr.xe.shared.data.mobileapi.area.DefaultAreasUseCase

class DefaultAreasViewModel(
    private val savedState: SavedStateHandle,
    private val useCase: AreasUseCase = DefaultAreasUseCase()
) : AreasViewModel {

    private var allAreasValue: List<Area>
        get() = savedState[ALL_AREAS] ?: DEFAULT_ALL_AREAS
        set(value) {
            savedState[ALL_AREAS] = value
        }

    override fun clearSelectedArea() {
        selectedAreaValue = DEFAULT_SELECTED_AREA
    }

    override val allAreas: LiveData<List<Area>>
        get() = savedState.getLiveData(ALL_AREAS, DEFAULT_ALL_AREAS)

    override val selectedArea: LiveData<Area?>
        get() = savedState.getLiveData(SELECTED_AREA, DEFAULT_SELECTED_AREA)

    override var selectedAreaValue: Area?
        get() = savedState[SELECTED_AREA] ?: DEFAULT_SELECTED_AREA
        set(value) {
            savedState[SELECTED_AREA] = value
        }

    override fun onSelectedArea(area: Area?) {
        selectedAreaValue = area
    }

    override suspend fun getAllAreas() {
        // If the use case throws, the exception propagates and the previously stored list stays.
        allAreasValue = useCase.getAllAreas()
    }
}
