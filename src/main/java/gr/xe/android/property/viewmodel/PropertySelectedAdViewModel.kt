package gr.xe.android.property.viewmodel

import androidx.lifecycle.SavedStateHandle
import gr.xe.android.contentapi_android.details.viewmodel.DefaultSelectedAdViewModel
import gr.xe.android.property.model.PropertyAd
import gr.xe.kotlinx.request.Status
import gr.xe.kotlinx.request.Success

/**
 * The selected property ad, kept in the given saved state; no ad selected is a success holding null.
 */
class PropertySelectedAdViewModel(savedState: SavedStateHandle) :
    DefaultSelectedAdViewModel<PropertyAd>(savedState, DEFAULT_SELECTED_AD) {

    companion object {
        /**
         * The state used when no ad is selected: a success whose value is null, not a missing
         * status.
         */
        val DEFAULT_SELECTED_AD: Success<Nothing?> = Status.success(null)
    }
}
