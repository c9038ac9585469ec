/*
 * Renders a fixed-size outlined Material button whose only content is a back-arrow icon, with the
 * click handler and enabled state supplied by the caller. Its test tag, height, width, border
 * width and content padding all come from resources, and the background follows the theme's
 * background color. A private preview shows it inside PropertyTheme.
 */
package gr.xe.android.property.results.map

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.property.R
import gr.xe.android.uikit.buttons.buttonElevation
import gr.xe.android.uikit.theme.greyLight
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun PropertyMapPreviousPageButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit = {}
) {
    // The tag text comes from a string resource, so the code and anything locating the button by
    // that tag read the same value.
    val testTag = stringResource(R.string.property_map_previous_page_button_test_tag)
    // The size modifiers come after the caller's modifier, so a size the caller sets, such as the
    // preview's fillMaxWidth, constrains the resource width rather than being replaced by it.
    Button(
        modifier = modifier
            .locatorTag(testTag)
            .height(dimensionResource(id = R.dimen.property_map_previous_page_btn_height))
            .width(dimensionResource(id = R.dimen.property_map_previous_page_btn_width)),
        enabled = enabled,
        onClick = onClick,
        elevation = buttonElevation(),
        border = BorderStroke(
            width = dimensionResource(R.dimen.property_map_previous_page_btn_border_width),
            color = greyLight
        ),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.background
        ),
        contentPadding = PaddingValues(dimensionResource(R.dimen.property_map_previous_page_btn_content_padding))
    ) {
        // The icon keeps Material's default icon size; contentDescription is null, so the icon
        // gives no spoken label.
        Icon(
            Icons.Default.ArrowBack,
            tint = MaterialTheme.colors.onSurface,
            contentDescription = null
        )
    }
}

/**
 * The preview passes only fillMaxWidth, so enabled stays true and clicks do nothing.
 */
@Preview(showBackground = true)
@Composable
private fun Preview1() {
    PropertyTheme {
        PropertyMapPreviousPageButton(
            modifier = Modifier.fillMaxWidth()
        )
    }
}
