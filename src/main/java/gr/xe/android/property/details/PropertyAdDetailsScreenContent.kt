package gr.xe.android.property.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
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
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import gr.xe.android.property.R
import gr.xe.android.property.model.PropertyAd
import gr.xe.kotlinx.request.getOrNull
import gr.xe.kotlinx.request.isSuccess

/**
 * The details page: the ad's content under a top bar that is transparent over the cover image,
 * the contact bar at the bottom and the ad's actions sheet (hide, report, share).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun PropertyAdDetailsScreenContent(screen: PropertyAdDetailsScreen) {
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val scrollState = rememberScrollState()
    val status by screen.viewModel.selectedAd.observeAsState()
    val favoriteIds by screen.viewModel.favoriteAdIds.observeAsState(emptySet())
    val hiddenIds by screen.viewModel.hiddenAdIds.observeAsState()
    // Before the ad has loaded the bars and the sheet read an empty ad.
    val ad = remember { derivedStateOf { status?.getOrNull() ?: PropertyAd() } }
    val favorites = remember { derivedStateOf { favoriteIds.toList() } }
    // The sheet's menu shows "unhide" for an ad the user has hidden.
    val hidden = remember { derivedStateOf { hiddenIds?.getOrNull()?.toList() ?: emptyList() } }
    // The cover height in pixels, used as the scroll threshold for the transparent top bar. For
    // example, a 300dp cover at density 2 gives 600 px.
    val threshold = with(LocalDensity.current) { dimensionResource(R.dimen.property_details_cover_image_height).toPx() }
    // Keyed on threshold, so a density or dimension change rebuilds the derived state. Scrolling
    // alone only recomputes it.
    val transparent = remember(threshold) { derivedStateOf(TransparentTopBarVisible(scrollState, threshold)) }
    // True only for a successful status. While loading or after a failure, both the bottom bar and
    // the top bar stay hidden.
    val loaded = status?.isSuccess == true

    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = { BottomSheetActionsContent(screen, ad, hidden, scope)(sheetState) },
    ) {
        Scaffold(
            bottomBar = { if (loaded) PropertyDetailsBottomBarContent(screen, ad)() },
        ) { padding ->
            Box(Modifier.padding(padding)) {
                // Drawn first, so the top bar later in the same Box sits over the content.
                screen.PropertyAdDetailsMainContent(Modifier.fillMaxSize(), scrollState)
                val topBar = AnimatedTopBarContent(screen, ad, favorites, scope, sheetState, transparent)
                // The top bar is built outside AnimatedVisibility and invoked with its scope, so
                // the enter and exit animations apply to it.
                AnimatedVisibility(visible = loaded) { topBar(this) }
            }
        }
    }
}

/** A full-width box no taller than [maxHeight], with the details body's side padding. */
@Composable
internal fun PropertyAdContentPaddingBox(maxHeight: Dp, content: @Composable BoxScope.() -> Unit) {
    // heightIn only caps the height; shorter content keeps its own size.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = maxHeight)
            .padding(horizontal = dimensionResource(R.dimen.property_details_body_horizontal_padding)),
        content = content,
    )
}
