package gr.xe.android.property.details

import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import gr.xe.android.property.model.PropertyAd
import gr.xe.kotlinx.request.getOrNull

/**
 * The photos page: the ad's photos at full size under the details top bar (back, save, actions),
 * with the ad's actions sheet (hide, report, share); a tap on a photo opens the carousel at it.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun PropertyAdDetailsFullSizeImagesContent(screen: PropertyAdDetailsFullSizeImagesScreen) {
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val status by screen.viewModel.selectedAd.observeAsState()
    // An empty set until the ids arrive, so the favorite check never deals with null.
    val favoriteIds by screen.viewModel.favoriteAdIds.observeAsState(emptySet())
    val hiddenIds by screen.viewModel.hiddenAdIds.observeAsState()
    // Built once without keys. derivedStateOf reads the delegated status state, so it still
    // updates when the ad loads. Until then an empty ad is used.
    val ad = remember { derivedStateOf { status?.getOrNull() ?: PropertyAd() } }
    val favorites = remember { derivedStateOf { favoriteIds.toList() } }
    // The sheet's menu shows "unhide" for an ad the user has hidden.
    val hidden = remember { derivedStateOf { hiddenIds?.getOrNull()?.toList() ?: emptyList() } }

    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = { PropertyAdActionsSheetContent(screen, ad, hidden, scope)(sheetState) },
    ) {
        Scaffold(
            topBar = {
                PropertyDetailsTopBar(
                    onClickBack = GoToPreviousScreenAction(screen),
                    onFavoriteClicked = SaveAdAction(screen, ad),
                    isFavorite = favorites.value.contains(ad.value.id),
                    onAdClicked = ShowBottomSheetAction(scope, sheetState),
                )
            },
        ) { padding ->
            PropertyAdDetailsFullSizeImagesContent(Modifier.padding(padding), ad.value, screen::goToImagesCarouselScreen)
        }
    }
}
