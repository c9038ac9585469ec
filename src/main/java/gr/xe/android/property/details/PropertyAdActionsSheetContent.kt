/*
 * Composable callable that fills the ad-actions bottom sheet from State read during composition,
 * so changes to the ad or saved ids recompose it. Hide and report clicks pass the current ad to
 * the screen, and close hides the sheet by launching in the given scope, since hiding is
 * suspending.
 */
package gr.xe.android.property.details

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.uikit.bottomsheet.BottomSheetAdActionsContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class PropertyAdActionsSheetContent(
    private val screen: PropertyAdDetailsFullSizeImagesScreen,
    private val adState: State<PropertyAd>,
    private val savedAdIdsState: State<List<String>>,
    private val scope: CoroutineScope,
) {

    @Composable
    operator fun invoke(bottomSheetState: ModalBottomSheetState) {
        // The menu is enabled only when the current ad's id is in the saved ids list.
        BottomSheetAdActionsContent(
            onAdActionsClick = { screen.hideAdWithPremiumCheck(adState.value) },
            onSecondaryClick = { screen.reportAdWithLoginCheck(adState.value) },
            menuEnabled = savedAdIdsState.value.contains(adState.value.id),
            selectedAd = adState.value.webUrl,
            onClose = { scope.launch { bottomSheetState.hide() } }
        )
    }
}
