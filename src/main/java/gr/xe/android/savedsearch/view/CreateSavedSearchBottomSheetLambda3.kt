/*
 * Renders CreateSavedSearchBottomSheetLambda3Content inside a Surface, passing it a standard
 * bottom sheet state that starts expanded.
 */
package gr.xe.android.savedsearch.view

import androidx.compose.material3.SheetValue
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable

internal object CreateSavedSearchBottomSheetLambda3 {
    @Composable
    operator fun invoke() {
        // The state is remembered across recompositions, so the sheet keeps its current value
        // instead of resetting.
        val bottomSheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.Expanded,
        )
        Surface(content = { 
            CreateSavedSearchBottomSheetLambda3Content(state = bottomSheetState)
         })
    }
}
