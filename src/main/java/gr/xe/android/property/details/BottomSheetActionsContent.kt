package gr.xe.android.property.details

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.uikit.bottomsheet.BottomSheetAdActionsContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Bottom-sheet action-list content used by the property-details screen.
 * Closing the sheet hides it from the given coroutine scope.
 */
internal class BottomSheetActionsContent(
    private val screen: PropertyAdDetailsScreen,
    private val ad: State<PropertyAd>,
    private val favorites: State<List<String>>,
    private val scope: CoroutineScope,
) {
    /**
     * The sheet state is taken per call rather than held, so the same instance can drive whichever
     * sheet hosts this content.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke(bottomSheetState: ModalBottomSheetState) {
        // The menu's hidden flag is recomputed from the given ad ids (the hidden ones) on each
        // recomposition, so it follows changes to either state.
        BottomSheetAdActionsContent(
            onAdActionsClick = { screen.hideAdWithPremiumCheck(ad.value) },
            onSecondaryClick = { screen.reportAdWithLoginCheck(ad.value) },
            menuEnabled = favorites.value.contains(ad.value.id),
            selectedAd = ad.value.webUrl,
            onClose = { scope.launch { bottomSheetState.hide() } }
        )
    }
}
