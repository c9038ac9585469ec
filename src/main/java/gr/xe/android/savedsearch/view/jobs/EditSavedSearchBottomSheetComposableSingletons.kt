/*
 * Holds composable lambdas as properties of a single object, so each is created once when the
 * object is first used and can be passed wherever content is needed. The last one renders the edit
 * bottom sheet with fixed inputs.
 */
package gr.xe.android.savedsearch.view.jobs

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency

internal object EditSavedSearchBottomSheetComposableSingletons {
    /**
     * The declared type requires the referenced value to be a no-argument composable that returns
     * Unit.
     */
    val lambda_1: @Composable () -> Unit = EditSavedSearchBottomSheet1

    val lambda_2: @Composable () -> Unit = EditSavedSearchBottomSheet2

    /**
     * No type is declared, so this takes whatever type is inferred from the referenced value.
     */
    val lambda_3 = EditSavedSearchBottomSheet3

    @OptIn(ExperimentalMaterial3Api::class)
    val lambda_4 = @Composable {
        // The sheet starts expanded so its content shows without any drag, and the state is
        // remembered across recompositions.
        val state = rememberStandardBottomSheetState(
            initialValue = SheetValue.Expanded,
        )
        Surface {
            // Every callback is a no-op, so the name, frequency and destination set passed here
            // never change in response to them.
            EditSavedSearchBottomSheet(
                bottomSheetState = state,
                onDismissRequest = {},
                name = "",
                onNameChange = {},
                notificationFrequency = NotificationFrequency.DAILY,
                onNotificationFrequencyChange = {},
                selectedNotificationDestinations = setOf(NotificationDestination.Email("user@mail.example")),
            )
        }
    }
}
