/*
 * Draws the property-details top bar from three observed states: the ad, the list of favorite ids
 * and the transparency flag. Reading these inside invoke makes the bar recompose when any of them
 * changes. Back, favorite and ad clicks are routed to the screen or to the bottom sheet.
 */
package gr.xe.android.property.details

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import gr.xe.android.property.model.PropertyAd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Animated top-bar composition used by the property-details screen:
 * wires favorite/share/back actions and the transparent-vs-opaque top bar.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class AnimatedTopBarContent(
    private val screen: PropertyAdDetailsScreen,
    private val ad: State<PropertyAd>,
    private val favorites: State<List<String>>,
    private val scope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState,
    private val transparent: State<Boolean>,
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // The click lambdas read ad.value when tapped, so they act on the latest ad. show()
        // suspends, so it is launched in the scope.
        PropertyDetailsTopBar(
            onClickBack = { screen.goToPreviousScreen { it.popBackStack() } },
            onFavoriteClicked = { screen.saveAd(ad.value) },
            isFavorite = favorites.value.contains(ad.value.id),
            onAdClicked = { scope.launch { bottomSheetState.show() } },
            isTransparent = transparent.value
        )
    }
}
