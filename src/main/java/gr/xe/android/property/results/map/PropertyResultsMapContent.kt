/*
 * Shows property search results on a map one page at a time, with markers, a swipeable strip of
 * tiles and a bottom bar for moving between pages. The view-model overload turns paged results
 * into pages of 34 ads, drops duplicates by id, finds the page that holds the selected ad and
 * passes everything to the stateless overload. The preview drives that overload with fake data. A
 * marker tap, a tile swipe or a page button sends a selection back through onSelectedAdChanged,
 * and the page, tile index and camera are then derived again from it. A "search this area" button
 * appears after the user drags the map and sends the visible region as a new viewport.
 */
package gr.xe.android.property.results.map

import com.google.accompanist.pager.rememberPagerState
import gr.xe.android.property.details.map.location
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import gr.xe.android.property.R
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.property.viewmodel.PropertySelectedAdViewModel
import gr.xe.android.property.viewmodel.PropertyViewModel
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.androidx.compose.modifier.enableLocators
import gr.xe.androidx.livedata.observeSuccessAsState
import gr.xe.androidx.maps.CameraPosition
import gr.xe.androidx.maps.LatLng
import gr.xe.androidx.maps.LatLngBounds
import gr.xe.androidx.maps.cameraUpdateFromLatLngBounds
import gr.xe.androidx.maps.cameraUpdateFromScrollBy
import gr.xe.androidx.maps.fromLatLngZoom
import gr.xe.androidx.maps.newLatLng
import gr.xe.androidx.maps.newLatLngBounds
import gr.xe.androidx.maps.compose.CameraMoveStartedReason
import gr.xe.androidx.maps.compose.CameraPositionState
import gr.xe.androidx.maps.compose.rememberCameraPositionState
import gr.xe.androidx.pagination.areLoading
import gr.xe.androidx.pagination.isNextPageLoading
import gr.xe.androidx.pagination.last
import gr.xe.shared.data.geoapi.placedetails.service.response.GeolocationPoint
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails
import gr.xe.shared.data.geoapi.placedetails.service.response.ViewPort
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlin.ranges.coerceAtLeast

/**
 * Fallback bounds used by getLatLngBounds when no usable master viewport exists, so the camera
 * still has a region to centre on.
 */
private val greeceBounds = newLatLngBounds(newLatLng(34.0, 17.0), newLatLng(42.0, 30.0))

/**
 * Extra pixels added past the padded bounds edge when the camera scrolls toward a stray selected
 * marker, so the marker ends up inside the area rather than on its border; see
 * calculateOffsetToContain.
 */
private const val DEFAULT_CAMERA_MOVEMENT_AMOUNT = 36f

// Reports the padded area of the map inside which the selected marker should stay visible
@Composable
private fun MarkersCameraBounds(onBoundsChanged: (Rect) -> Unit) {
    // The empty onDraw means nothing is drawn; the canvas is laid out only so that its padded
    // position can be reported.
    Canvas(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal =
                dimensionResource(id = R.dimen.property_map_camera_bounds_horizontal_padding),
                vertical =
                dimensionResource(id = R.dimen.property_map_camera_bounds_vertical_padding)
            )
            .onGloballyPositioned {
                // Called again whenever the canvas's global position changes, so the caller's
                // rectangle stays current; the bounds are relative to the parent layout.
                onBoundsChanged(it.boundsInParent())
            },
        onDraw = {}
    )
}

/*
 * Preview
 */

@Composable
@Preview(showBackground = true)
private fun Preview() {
    val coroutineScope = rememberCoroutineScope()
    // 170 fake ads with ids "0" to "169" make five full pages of 34, of which only the first 34
    // are loaded at the start.
    val ads = List(170) { PropertyAd(id = "$it", price = "${it + 1}") }
    // A MutableStateFlow lets triggerLoadingNextPage replace the data with a longer prefix of the
    // same list.
    val previewPagingData by remember { mutableStateOf(MutableStateFlow(PagingData.from(ads.take(34)))) }
    val searchResults = previewPagingData.collectAsLazyPagingItems()
    val selectedAd = remember { mutableStateOf(ads[0]) }
    val onSelectedAdChange: (PropertyAd) -> Unit = { selectedAd.value = it }
    // Same derivations as the view-model overload, except that currentPageAds only checks for a
    // non-negative index and the tile index is found by equality rather than by id.
    val pages = remember {
        derivedStateOf {
            val ads = searchResults.itemSnapshotList.items
            val notDuplicateAds = ads.distinctBy { it.id }
            notDuplicateAds.chunked(34)
        }
    }
    val currentPageIndex = remember {
        derivedStateOf {
            if (searchResults.isNextPageLoading()) {
                -1
            } else {
                pages.value.indexOfFirst { it.contains(selectedAd.value) }
            }
        }
    }
    val currentPageAds = remember {
        derivedStateOf {
            val allPages = pages.value
            val cp = currentPageIndex.value
            if (allPages.isNotEmpty() && cp >= 0) allPages[cp] else emptyList()
        }
    }
    val selectedAdIndex = remember {
        derivedStateOf {
            currentPageAds.value.indexOf(selectedAd.value)
        }
    }
    XeTheme {
        PropertyResultsMapContent(
            searchResults = searchResults,
            triggerLoadingNextPage = {
                coroutineScope.launch {
                    // Each request emits PagingData holding 34 more ads than are loaded now, for
                    // example 34 then 68, until all 170 are present.
                    previewPagingData.emit(PagingData.from(ads.take(searchResults.itemCount + 34)))
                }
            },
            selectedAd = selectedAd.value,
            onSelectedAdChanged = onSelectedAdChange,
            pages = pages.value,
            currentPageIndex = currentPageIndex.value,
            currentPageAds = currentPageAds.value,
            selectedAdPageIndex = selectedAdIndex.value,
            favorites = emptySet(),
            totalResults = 170,
            onClickBack = {},
            onClickSaveSearch = {},
            onClickFilters = {},
            onAdClicked = {},
            onFavoriteClicked = {},
            onSearchThisAreaButtonClicked = {}
        )
    }
}

/**
 * Connects PropertyViewModel to the stateless overload below: it collects the view-model streams
 * as Compose state, derives the paging values, and owns the camera state and the search-this-area
 * visibility.
 */
@Composable
fun PropertyResultsMapContent(
    viewModel: PropertyViewModel,
    onClickBack: () -> Unit,
    onClickSaveSearch: () -> Unit,
    onClickFilters: () -> Unit,
    onAdClicked: (PropertyAd) -> Unit,
    onFavoriteClicked: (PropertyAd) -> Unit
) {
    val searchResults = viewModel.searchResult.collectAsLazyPagingItems()
    val selectedAd = viewModel.selectedAd.observeSuccessAsState()
    val selectedMultiplePlaceDetails = viewModel.selectedMultiplePlaceDetails.observeAsState()
    // Starts as an empty set, so favorites has a value before the first emission.
    val favorites = viewModel.favoriteAdIds.observeAsState(initial = emptySet())
    val totalResults = viewModel.totalResults.observeAsState()
    val isSearchSaved = viewModel.isSearchSaved.collectAsState()

    // Only the loaded items of the snapshot are used. distinctBy keeps the first ad for each id,
    // and chunked then splits the list into pages of 34. For example, 70 distinct ads give pages
    // of 34, 34 and 2. As derived state, it recomputes only when the snapshot changes.
    val pages = remember {
        derivedStateOf {
            val ads = searchResults.itemSnapshotList.items
            val notDuplicateAds = ads.distinctBy { it.id }
            notDuplicateAds.chunked(34)
        }
    }
    // -1 while the next page is loading, which empties currentPageAds. Otherwise it is the index
    // of the first page that contains an ad equal to the selected one, or -1 if no page does.
    val currentPageIndex = remember {
        derivedStateOf {
            if (searchResults.isNextPageLoading()) {
                -1
            } else {
                pages.value.indexOfFirst { it.contains(selectedAd.value) }
            }
        }
    }
    val currentPageAds = remember {
        derivedStateOf {
            val allPages = pages.value
            val cp = currentPageIndex.value
            // getOrNull turns -1 or any out-of-range index into an empty page instead of throwing.
            allPages.getOrNull(cp) ?: emptyList()
        }
    }
    val selectedAdIndex = remember {
        derivedStateOf {
            // Matched by id rather than by equality. A null selection or an id that is not on the
            // page gives -1, which the pager later raises to 0.
            currentPageAds.value.indexOfFirst { selectedAd.value?.id == it.id }
        }
    }

    // The key string comes from the hash of the current page's ads, so different page contents
    // give different keys. The initializer centres on the selected place details or, without them,
    // on the fallback bounds.
    val cameraPositionState = rememberCameraPositionState(currentPageAds.value.hashCode().toString()) {
        position = selectedMultiplePlaceDetails.value.toCameraPosition()
    }
    // Kept with rememberSaveable, so the button's visibility survives recreation, such as after a
    // configuration change.
    val showSearchThisAreaButton = rememberSaveable { mutableStateOf(false) }
    // Keyed on the state object, so the collection restarts if a new camera state is produced.
    // Each source emits only the value it sets: true from a gesture-driven move, false from a
    // refresh that is not NotLoading, and false when the position equals the one computed from the
    // selected place. collectLatest applies whichever value arrived last.
    LaunchedEffect(cameraPositionState) {
        // Shown while the user drags the map, hidden on a refresh or when the camera is back on the selected area
        merge(
            snapshotFlow { cameraPositionState.isMoving }
                .filter { isMoving ->
                    isMoving && cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE
                },
            snapshotFlow { searchResults.loadState.refresh is LoadState.NotLoading }
                .filter { isNotLoading -> !isNotLoading },
            snapshotFlow { cameraPositionState.position }
                .map { position -> position != selectedMultiplePlaceDetails.value.toCameraPosition() }
                .filter { isMovedAway -> !isMovedAway }
        ).collectLatest { show ->
            showSearchThisAreaButton.value = show
        }
    }
    // Runs each time the master viewport changes and recentres the camera on it. It skips this
    // when the last camera move came from a gesture or the button is showing, so a map the user
    // has moved stays where it is.
    LaunchedEffect(selectedMultiplePlaceDetails.value?.masterViewPort) {
        val shouldKeepSearchButtonVisible = showSearchThisAreaButton.value
        val isGesture =
            cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE
        if (!isGesture && !shouldKeepSearchButtonVisible) {
            cameraPositionState.position = selectedMultiplePlaceDetails.value.toCameraPosition()
        }
    }

    // The button callback passes the viewport to the view model before refresh, so the reload
    // follows the new area. onSearchThisAreaClick snaps the camera, with no padding, onto the
    // selected place bounds before each page change.
    PropertyResultsMapContent(
        searchResults = searchResults,
        triggerLoadingNextPage = { searchResults.last() },
        selectedAd = selectedAd.value,
        onSelectedAdChanged = viewModel::onSelectedAdChanged,
        pages = pages.value,
        currentPageIndex = currentPageIndex.value,
        currentPageAds = currentPageAds.value,
        selectedAdPageIndex = selectedAdIndex.value,
        favorites = favorites.value,
        isSearchSaved = isSearchSaved.value,
        totalResults = totalResults.value,
        cameraPositionState = cameraPositionState,
        showSearchThisAreaButton = showSearchThisAreaButton.value,
        onClickBack = onClickBack,
        onClickSaveSearch = onClickSaveSearch,
        onClickFilters = onClickFilters,
        onAdClicked = onAdClicked,
        onFavoriteClicked = onFavoriteClicked,
        onSearchThisAreaButtonClicked = {
            viewModel.onSelectedMapViewPortChanged(it)
            searchResults.refresh()
        },
        onSearchThisAreaClick = {
            cameraPositionState.move(
                cameraUpdateFromLatLngBounds(
                    selectedMultiplePlaceDetails.value.getLatLngBounds(),
                    0
                )
            )
        }
    )
}

/**
 * Stateless screen that receives already derived pages and selection, lays out the bottom bar,
 * map, top bar, search button and tiles, and reports every choice through callbacks. The defaults
 * give a fresh camera state and a hidden search button, which the preview relies on.
 */
@Composable
fun PropertyResultsMapContent(
    searchResults: LazyPagingItems<PropertyAd>,
    triggerLoadingNextPage: () -> Unit,
    selectedAd: PropertyAd?,
    onSelectedAdChanged: (PropertyAd) -> Unit,
    pages: List<List<PropertyAd>>,
    currentPageIndex: Int,
    currentPageAds: List<PropertyAd>,
    selectedAdPageIndex: Int,
    favorites: Set<String>,
    isSearchSaved: Boolean = false,
    totalResults: Int?,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    showSearchThisAreaButton: Boolean = false,
    onClickBack: () -> Unit,
    onClickSaveSearch: () -> Unit,
    onClickFilters: () -> Unit,
    onAdClicked: (PropertyAd) -> Unit,
    onFavoriteClicked: (PropertyAd) -> Unit,
    onSearchThisAreaButtonClicked: (ViewPort) -> Unit,
    onSearchThisAreaClick: () -> Unit = {}
) {
    val isLoading = searchResults.areLoading
    val isNextPageLoading = searchResults.isNextPageLoading()
    // isWaitingForNextPage lives inside the bottom bar slot. It records a Next press that had to
    // start a load, and it is cleared once the pages list changes.
    Scaffold(
        modifier = Modifier.enableLocators(),
        bottomBar = {
            var isWaitingForNextPage by remember { mutableStateOf(false) }
            PropertyMapBottomBar(
                showPreviousButton = currentPageIndex > 0,
                showNextButton = currentPageAds.size == 34,
                isLoading = isLoading,
                isNavigationLocked = isNextPageLoading,
                count = totalResults ?: 0,
                offset = currentPageIndex,
                pageSize = currentPageAds.size,
                onPreviousClick = {
                    onSearchThisAreaClick()
                    pages.getOrNull(currentPageIndex - 1)?.firstOrNull()?.let(onSelectedAdChanged)
                },
                onNextClick = {
                    onSearchThisAreaClick()
                    val nextPage = pages.getOrNull(currentPageIndex + 1)
                    if (nextPage != null) {
                        // The next page is already chunked, so selecting its first ad moves
                        // currentPageIndex forward. Next is offered only when the current page
                        // holds a full 34 ads, so a shorter page counts as the last one.
                        nextPage.firstOrNull()?.let(onSelectedAdChanged)
                    } else if (searchResults.itemCount < (totalResults ?: 0)) {
                        // More items are requested only while fewer are loaded than the total, and
                        // an unknown total counts as 0, so nothing is requested then. For example,
                        // with 68 of 170 loaded and the second page showing, pages[2] is missing,
                        // so a load starts.
                        isWaitingForNextPage = true
                        triggerLoadingNextPage()
                    }
                }
            )
            // Selects the first ad of a page that was requested before it was loaded
            LaunchedEffect(pages) {
                // Restarts whenever the pages list changes. The flag makes only the change after a
                // Next press select anything, and it is cleared first so later changes do nothing.
                if (isWaitingForNextPage) {
                    isWaitingForNextPage = false
                    // The requested page is taken to be the last one; for example, growing from 2
                    // to 3 pages selects the first ad of pages[2].
                    pages.lastOrNull()?.firstOrNull()?.let(onSelectedAdChanged)
                }
            }
        },
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxHeight()
            ) {
                // Starts as Rect.Zero, which is empty, so the camera effect below does nothing
                // until the bounds canvas has been measured.
                val cameraBoundsRect = remember { mutableStateOf(Rect.Zero) }
                // Markers come only from the current page, so while the next page loads the map
                // shows none.
                PropertyResultsMap(
                    state = cameraPositionState,
                    propertyAds = currentPageAds,
                    selectedAdId = selectedAd?.id,
                    onMarkerClick = onSelectedAdChanged
                )
                // The rect is stored in state but read only when the selection changes, so a size
                // change alone never moves the camera.
                MarkersCameraBounds { rect ->
                    cameraBoundsRect.value = rect
                }
                // Keyed on selectedAd, so each new selection checks where its marker falls on
                // screen.
                LaunchedEffect(selectedAd) {
                    // Move camera when selected marker is not inside camera bounds
                    val cameraBounds = cameraBoundsRect.value
                    // Null when the ad has no location or the map has no projection yet, and
                    // either case skips the move.
                    val selectedMarkerOffset = selectedAd?.location?.let {
                        cameraPositionState.calculateOffsetFrom(it)
                    }
                    if (selectedMarkerOffset != null && !cameraBounds.isEmpty &&
                        !cameraBounds.contains(selectedMarkerOffset)
                    ) {
                        // Worked example: with bounds left 100 and right 500 and a marker at x 50,
                        // xOffset is 100 − 50 + 36 = 86. An axis on which the marker is already
                        // inside gives 0, so only the axes that are outside move.
                        val movementOffset = calculateOffsetToContain(
                            cameraBounds,
                            selectedMarkerOffset,
                            DEFAULT_CAMERA_MOVEMENT_AMOUNT
                        )
                        // Both components are negated before being passed as the scroll amounts.
                        cameraPositionState.move(cameraUpdateFromScrollBy(-movementOffset.x, -movementOffset.y))
                    }
                }
                PropertyResultsMapTopBar(
                    moveToListScreen = onClickBack,
                    onFiltersClick = onClickFilters,
                    onSavedSearchClick = onClickSaveSearch,
                    enabled = isSearchSaved
                )
                // "Search this area"
                AnimatedVisibility(
                    visible = showSearchThisAreaButton,
                    modifier = Modifier
                        .padding(
                            top =
                                dimensionResource(
                                    id = R.dimen.property_map_search_this_area_button_space_from_top
                                )
                        )
                        .align(alignment = Alignment.TopCenter),
                    enter = fadeIn(),
                    exit = ExitTransition.None
                ) {
                    // The click reads the projection's visible region at that moment; with no
                    // projection yet, the click does nothing.
                    PropertyMapSearchThisAreaButton(
                        enabled = isLoading,
                        onSearchButtonClicked = {
                            cameraPositionState.projection?.visibleRegion?.latLngBounds?.let {
                                // The region's corners become a ViewPort handed to the caller as
                                // the new search area.
                                onSearchThisAreaButtonClicked(it.toViewPort())
                            }
                        }
                    )
                }
                // Tiles of the current page ads
                AnimatedVisibility(
                    visible =
                        selectedAd != PropertySelectedAdViewModel.DEFAULT_SELECTED_AD.value &&
                        currentPageAds.isNotEmpty() &&
                        !isNextPageLoading,
                    modifier = Modifier
                        .padding(
                            vertical = dimensionResource(id = R.dimen.property_map_tiles_vertical_padding)
                        )
                        .align(alignment = Alignment.BottomCenter),
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // The pager follows the selected ad, and swiping to a tile selects its ad.
                    val pagerState = rememberPagerState(initialPage = selectedAdPageIndex.coerceAtLeast(0))
                    // Tiles show only when the selection differs from
                    // PropertySelectedAdViewModel's default, the page has ads and no next page is
                    // loading. A long press goes to onFavoriteClicked, and the favorites are
                    // passed as selectedIds.
                    PropertyMapTiles(
                        state = pagerState,
                        propertyAds = currentPageAds,
                        onClick = onAdClicked,
                        selectedIds = favorites,
                        onLongClick = onFavoriteClicked
                    )
                    // Follows selections made by markers or page buttons. It is skipped for -1 and
                    // while the user is dragging, so a swipe is not interrupted.
                    LaunchedEffect(selectedAdPageIndex) {
                        if (selectedAdPageIndex >= 0 && !pagerState.isScrollInProgress) {
                            pagerState.scrollToPage(selectedAdPageIndex)
                        }
                    }
                    // Reports the pager's current page as the selection, which in turn sets
                    // selectedAdPageIndex to that same page. It restarts when the page's ads
                    // change, so the indices refer to the current list.
                    LaunchedEffect(pagerState, currentPageAds) {
                        snapshotFlow { pagerState.currentPage }
                            .distinctUntilChanged()
                            .collect { page -> currentPageAds.getOrNull(page)?.let(onSelectedAdChanged) }
                    }
                }
            }
        }
    )
}

/**
 * Falls back to the fallback bounds when the details are null, the master viewport is null, or
 * either corner lacks a coordinate, because toLatLngBounds then returns null.
 */
private fun MultiplePlaceDetails?.getLatLngBounds(): LatLngBounds =
    this?.masterViewPort?.let { viewPort ->
        viewPort.toLatLngBounds()
    } ?: greeceBounds

@Stable
private fun CameraPositionState.calculateOffsetFrom(latLng: LatLng): Offset? {
    // Null before the map supplies a projection.
    val point = projection?.toScreenLocation(latLng)
    return point?.let { Offset(it.x.toFloat(), it.y.toFloat()) }
}

@Suppress("MagicNumber")
private fun calculateOffsetToContain(rect: Rect, offset: Offset, padding: Float): Offset {
    val xOffset = when {
        offset.x < rect.left -> rect.left - offset.x + padding
        offset.x > rect.right -> rect.right - offset.x - padding
        else -> 0f
    }
    val yOffset = when {
        offset.y < rect.top -> rect.top - offset.y + padding
        offset.y > rect.bottom -> rect.bottom - offset.y - padding
        else -> 0f
    }
    return Offset(xOffset, yOffset)
}

/**
 * Centres on the bounds and keeps the zoom at or above MAP_MIN_ZOOM_PREFERENCE, even for a large
 * region such as the fallback. The same position is what the camera is compared with to hide the
 * search button.
 */
private fun MultiplePlaceDetails?.toCameraPosition(): CameraPosition {
    val latLngBounds = getLatLngBounds()
    val bounds = latLngBounds.getCenter()
    val zoom = latLngBounds.getZoom().coerceAtLeast(MAP_MIN_ZOOM_PREFERENCE)
    return fromLatLngZoom(bounds, zoom)
}

private fun gr.xe.androidx.maps.LatLng.toGeolocationPoint(): GeolocationPoint {
    return GeolocationPoint(getLatitude(), getLongitude())
}

/**
 * A missing coordinate makes the whole point null rather than defaulting to a value.
 */
private fun GeolocationPoint.toLatLng(): LatLng? {
    val latitude = lat ?: return null
    val longitude = lon ?: return null
    return newLatLng(latitude.toDouble(), longitude.toDouble())
}

/**
 * Reorders the corners into newLatLngBounds's south-west then north-east order; a missing corner
 * gives null.
 */
private fun ViewPort.toLatLngBounds(): LatLngBounds? {
    val northEast = northeastPoint?.toLatLng() ?: return null
    val southWest = southwestPoint?.toLatLng() ?: return null
    return newLatLngBounds(southWest, northEast)
}

/**
 * Builds the viewport positionally with north-east first and south-west second, the reverse of the
 * order toLatLngBounds passes on.
 */
private fun LatLngBounds.toViewPort(): ViewPort {
    return ViewPort(getNorthEast().toGeolocationPoint(), getSouthWest().toGeolocationPoint())
}
