/*
 * Defines a holder for a selected ad wrapped in a Status, readable as LiveData or as a current
 * value and changed by copying, clearing or setting; SELECTED_AD is its saved-state key.
 */
package gr.xe.android.contentapi_android.details.viewmodel

import androidx.lifecycle.LiveData
import gr.xe.kotlinx.request.Status
import gr.xe.kotlinx.request.getOrNull
import gr.xe.shared.domain.search.model.Ad

interface SelectedAdViewModel<AD : Ad> {

    val selectedAd: LiveData<Status<AD>>
    fun getSelectedAdValue(): Status<AD>

    fun copyFrom(other: SelectedAdViewModel<AD>)
    fun clearSelectedAd()

    fun onSelectedAdChanged(result: Status<out AD>)
    fun onSelectedAdChanged(result: AD)

    /**
     * Returns null whenever getOrNull yields no ad from the current Status.
     */
    fun getSelectedAdId(): String? = getSelectedAdValue().getOrNull()?.id

    companion object {
        const val SELECTED_AD = "selectedAd"
    }
}
