/*
 * Shows the bottom sheet fully expanded inside a Surface with sample data: an empty title, daily
 * frequency, one email destination and addSubscription set to true. The sheet state is remembered,
 * so it survives recomposition. Because every callback does nothing, the shown values never
 * change.
 */
package gr.xe.android.savedsearch.view

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import gr.xe.android.savedsearch.R
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency

@OptIn(ExperimentalMaterial3Api::class)
object CreateSavedSearchBottomSheetPreview1 {
    @Composable
    operator fun invoke() {
        // Starting at Expanded makes the whole sheet content visible on first composition, with no
        // user gesture needed.
        val state = rememberStandardBottomSheetState(
            initialValue = SheetValue.Expanded
        )
        Surface {
            CreateSavedSearchBottomSheet(
                state = state,
                addSubscription = true,
                onDismissRequest = { },
                title = "",
                description = stringResource(id = R.string.jobs_saved_search_description),
                onTitleChange = { },
                frequency = NotificationFrequency.DAILY,
                onFrequencyChange = { },
                destinations = setOf(NotificationDestination.Email("jane.doe@mail.example"))
            )
        }
    }
}
