/*
 * Shows CreateSavedSearchBottomSheet in an expanded Surface with an empty name, the description
 * string resource and NO_NOTIFICATION frequency, while every change callback does nothing.
 */
package gr.xe.android.savedsearch.view

import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import gr.xe.android.savedsearch.R
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency

internal object CreateSavedSearchBottomSheetLambda5 {
    @Composable
    operator fun invoke() {
        val bottomSheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.Expanded,
        )
        // No destinations argument is passed here, so that parameter takes its declared default
        // value.
        Surface(content = { 
            CreateSavedSearchBottomSheet(state = bottomSheetState, onSearchNameChanged = {  }, searchName = "", searchDescription = stringResource(id = R.string.property_saved_search_description), onSearchDescriptionChanged = {  }, frequency = NotificationFrequency.NO_NOTIFICATION, onFrequencyChanged = {  })
         })
    }
}
