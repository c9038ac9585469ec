package gr.xe.android.property.results.map

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.adactions.actionflags.isSavedSearchesEnabled
import gr.xe.android.property.R
import gr.xe.android.uikit.buttons.FiltersButton
import gr.xe.android.uikit.buttons.SavedSearchButton
import gr.xe.android.uikit.buttons.UpButton
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.android.uikit.topbar.TopBarWithContent
import gr.xe.shared.data.verticals.BusinessVertical

/**
 * Every callback defaults to a no-op and `enabled` defaults to false, so a bare call draws a top
 * bar that does nothing.
 */
@Composable
fun PropertyResultsMapTopBar(
    moveToListScreen: () -> Unit = {},
    onFiltersClick: () -> Unit = {},
    onSavedSearchClick: () -> Unit = {},
    enabled: Boolean = false,
) {
    // Buttons are tinted with the theme's background color
    val buttonColor = MaterialTheme.colors.background

    // The transparent background lets the map show through. The Up button goes back to the list.
    // SpaceBetween keeps Up at the start and the actions at the end.
    TopBarWithContent(
        testTag = R.string.property_results_map_top_bar_test_tag,
        containerColor = Color.Transparent,
        elevation = dimensionResource(id = R.dimen.map_top_bar_elevation),
        contentPadding = PaddingValues(horizontal = dimensionResource(id = R.dimen.map_top_bar_horizontal_padding)),
        onClickBack = moveToListScreen,
        horizontalArrangement = Arrangement.SpaceBetween,
        // Up Button is used here instead of BackButton because we want to move to List and not to Map again!
        navigationIcon = { UpButton(onClick = moveToListScreen, color = buttonColor) },
        actions = {
            if (BusinessVertical.Property.isSavedSearchesEnabled) {
                // Shown only when saved searches are enabled for the Property vertical. The
                // `enabled` flag affects only this button, so Filters stays clickable. The spacer
                // below is still added when this button is hidden.
                SavedSearchButton(
                    onClick = onSavedSearchClick,
                    saved = enabled,
                    color = buttonColor,
                )
            }
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.map_top_bar_actions_space_between)))
            FiltersButton(
                onClick = onFiltersClick,
                color = buttonColor
            )
        },
    )
}

@Preview(showBackground = false)
@Composable
private fun Preview1() {
    // Wrapped in the theme so that MaterialTheme.colors.background resolves to the Property
    // colors.
    PropertyTheme {
        PropertyResultsMapTopBar()
    }
}
