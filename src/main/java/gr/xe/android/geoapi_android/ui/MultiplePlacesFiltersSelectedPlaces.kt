/*
 * Shows the chosen places as input chips whose tap opens a modal bottom sheet that the caller owns
 * through the shared SheetState. Three previews render it with zero, one and three places.
 */
package gr.xe.android.geoapi_android.ui

import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.geoapi_android.R
import gr.xe.android.uikitv2.bottomsheets.dropdown.ClickableInputChipsField
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place
import gr.xe.shared.data.geoapi.autocomplete.service.response.fullName
import kotlinx.coroutines.launch

/**
 * A null placeLabel falls back to Place::fullName, as does the default. The composable holds no
 * selection state, so the caller must feed back the list it receives as the new selectedPlaces.
 */
@Composable
fun MultiplePlacesFiltersSelectedPlaces(
    sheetState: SheetState = rememberModalBottomSheetState(),
    selectedPlaces: Set<Place>,
    placeLabel: ((Place) -> String)? = Place::fullName,
    onSelectedPlacesChanged: (List<Place>) -> Unit,
) {
    // show() suspends, so the click handler launches it in this composition-bound scope instead of
    // calling it directly.
    val coroutineScope = rememberCoroutineScope()
    // setOf keeps insertion order, so chips appear in the order places were added.
    ClickableInputChipsField(
        addNewOptionRes = R.string.add_places,
        selectedChips = selectedPlaces.toList(),
        onSelectedChipsChanged = onSelectedPlacesChanged,
        onClick = { coroutineScope.launch { sheetState.show() } },
        chipText = placeLabel ?: Place::fullName,
    )
}

/**
 * Empty set: only the add-places entry should appear.
 */
@Preview(
    name = "no places selected",
    showBackground = true
)
@Composable
private fun Preview3() {
    XeTheme {
        MultiplePlacesFiltersSelectedPlaces(
            selectedPlaces = emptySet(),
            onSelectedPlacesChanged = { },
        )
    }
}

@Preview(
    name = "one place selected",
    showBackground = true
)
@Composable
private fun Preview2() {
    XeTheme {
        MultiplePlacesFiltersSelectedPlaces(
            selectedPlaces = setOf(Place("place1", "Place description 1", null)),
            onSelectedPlacesChanged = { },
        )
    }
}

/**
 * Three distinct ids give three chips, because the Set would drop duplicates.
 */
@Preview(
    name = "many places selected",
    showBackground = true
)
@Composable
private fun Preview1() {
    XeTheme {
        MultiplePlacesFiltersSelectedPlaces(
            selectedPlaces = setOf(
                Place("place1", "Place description 1", null),
                Place("place2", "Place description 2", null),
                Place("place3", "Place description 3", null),
            ),
            onSelectedPlacesChanged = { },
        )
    }
}
