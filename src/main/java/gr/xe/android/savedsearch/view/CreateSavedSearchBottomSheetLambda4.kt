/*
 * Shows CreateSavedSearchBottomSheet in a Surface, already expanded, with fixed inputs: an empty
 * name, the description string resource, DAILY frequency and one email destination.
 */
package gr.xe.android.savedsearch.view

import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import gr.xe.android.savedsearch.R
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency

internal object CreateSavedSearchBottomSheetLambda4 {
    @Composable
    operator fun invoke() {
        val bottomSheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.Expanded,
        )
        // Every change callback is an empty lambda and every value is a literal, so typing or
        // picking a frequency never changes what the sheet shows.
        Surface(content = { 
            CreateSavedSearchBottomSheet(state = bottomSheetState, onSearchNameChanged = {  }, searchName = "", searchDescription = stringResource(id = R.string.property_saved_search_description), onSearchDescriptionChanged = {  }, frequency = NotificationFrequency.DAILY, onFrequencyChanged = {  }, destinations = setOf(NotificationDestination.Email("user@mail.example")))
         })
    }
}
