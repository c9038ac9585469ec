/*
 * Next-page button for the map results, plus a preview. Its height, width, border width and
 * content padding come from dimension resources. The border uses greyLight, and a locator tag is
 * added for tests. The enabled parameter is passed to IconProgressButton as inProgress.
 */
package gr.xe.android.property.results.map

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.property.R
import gr.xe.android.uikit.buttons.IconProgressButton
import gr.xe.android.uikit.theme.greyLight
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.modifier.locatorTag

// region Previews
@Preview (
    showBackground = true
)
/**
 * Renders the button with its defaults inside PropertyTheme: enabled is false and the click does
 * nothing.
 */
@Composable
private fun Preview1() {
   PropertyTheme { PropertyMapNextPageButton() }
}
// endregion

// region Implementation
@Composable
fun PropertyMapNextPageButton (
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    onClick: (() -> Unit)? = ({ })
) {
    // The caller's modifier comes first, then the tag and fixed size. onClick is nullable with a
    // no-op default, and whatever value is given is passed through as it is.
    IconProgressButton(
        modifier = modifier
            .locatorTag(stringResource(R.string.property_map_next_page_button_test_tag))
            .height(dimensionResource(R.dimen.property_map_next_page_btn_height))
            .width(dimensionResource(R.dimen.property_map_next_page_btn_width)),
        iconRes = gr.xe.android.uikit.R.drawable.ic_map_pager_right_btn,
        textRes = gr.xe.android.uikit.R.string.next_search_results_page,
        border = BorderStroke(
            width = dimensionResource(R.dimen.property_map_next_page_btn_border_width),
            color = greyLight
        ),
        contentPadding = PaddingValues(dimensionResource(R.dimen.property_map_next_page_btn_content_padding)),
        inProgress = enabled,
        onClick = onClick
    )
}
// endregion
