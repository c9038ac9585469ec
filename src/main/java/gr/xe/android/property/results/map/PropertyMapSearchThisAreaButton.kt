/*
 * Draws the map's rounded, bordered search-this-area button from a click callback and one flag.
 * When the flag is true, the button is disabled and its content switches to a loading state. A
 * shape and a border built from dimension resources are shared by the modifier chain and the
 * Material Button.
 */
package gr.xe.android.property.results.map

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.property.R
import gr.xe.android.uikit.theme.borderColor
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.modifier.borderSemantics
import gr.xe.androidx.compose.modifier.locatorTag

// The button is disabled and shows a progress indicator while a search is running
@Composable
fun PropertyMapSearchThisAreaButton(
    onSearchButtonClicked: () -> Unit,
    enabled: Boolean = false
) {
    // One shape is passed to both clip and the Button's shape parameter, so the clipped area and
    // the drawn outline stay the same.
    val shape = RoundedCornerShape(dimensionResource(R.dimen.property_map_search_this_area_rounded))

    // This stroke is reused for the Button's border and for borderSemantics, so the drawn border
    // and the semantic one agree in width and color.
    val resultsButtonBorder = BorderStroke(
        width = dimensionResource(R.dimen.property_map_search_this_area_button_border_width),
        color = MaterialTheme.colors.borderColor
    )

    // The height has a minimum but no maximum, so larger text can grow the button. The clip is
    // applied last, after the padding.
    val buttonModifier = Modifier
        .heightIn(min = dimensionResource(R.dimen.property_map_search_this_area_button_height))
        .padding(
            horizontal = dimensionResource(R.dimen.property_map_search_this_area_button_horizontal_padding)
        )
        .locatorTag(stringResource(R.string.property_map_search_this_area_button_test_tag))
        .borderSemantics(resultsButtonBorder)
        .clip(shape)

    // With the default false the button is clickable. Passing true disables it. Both background
    // colors are onPrimary, so disabling it does not change the fill.
    Button(
        onClick = onSearchButtonClicked,
        modifier = buttonModifier,
        enabled = !enabled,
        shape = shape,
        border = resultsButtonBorder,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.onPrimary,
            disabledBackgroundColor = MaterialTheme.colors.onPrimary
        )
    ) {
        // Keyed on the same flag, true swaps the icon and label for the loading dots with an
        // animated transition; false shows the icon and label.
        AnimatedContent(targetState = enabled) { isLoading ->
            PropertyMapSearchThisAreaButtonContent(isLoading)
        }
    }
}

/**
 * Shows the default, clickable state with the icon and label.
 */
@Preview(name = "Property map - Search this area button - NOT LOADING STATE", showBackground = true)
@Composable
private fun Preview1() {
    PropertyTheme {
        PropertyMapSearchThisAreaButton(onSearchButtonClicked = {}, enabled = false)
    }
}

/**
 * Shows the loading state, where the button is disabled and shows the loading content.
 */
@Preview(name = "Property map - Search this area button - LOADING STATE", showBackground = true)
@Composable
private fun Preview2() {
    PropertyTheme {
        PropertyMapSearchThisAreaButton(onSearchButtonClicked = {}, enabled = true)
    }
}
