/*
 * Contract for a view model that exposes the selected ad as LiveData wrapped in a Status and takes
 * changes through onSelectedAdChanged.
 */
package gr.xe.android.jobsprofs.shared.details

import androidx.lifecycle.LiveData
import gr.xe.kotlinx.request.Status
import gr.xe.kotlinx.request.Success

interface JobsProfsAdDetailsResultViewModel<AD> {

    val selectedAd: LiveData<Status<AD?>>

    fun onSelectedAdChanged(ad: AD?)

    companion object {
        const val SELECTED_AD = "selectedAd"

        // Default is a success holding no ad.
        val DEFAULT_SELECTED_AD: Success<Nothing?> = Status.success(null)
    }
}
