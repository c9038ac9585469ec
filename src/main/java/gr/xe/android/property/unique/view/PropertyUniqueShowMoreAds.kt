/*
 * Shows a caption-colored message and, below it, a full-width line of text whose tap calls the
 * caller's onClick, stacked top-aligned in a column that fills its parent. A preview renders it
 * inside PropertyTheme with the default click.
 */
package gr.xe.android.property.unique.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import gr.xe.android.property.R
import gr.xe.android.uikit.theme.captionColor
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * onClick defaults to an empty lambda, so callers that omit it, such as the preview, get a line
 * that does nothing when tapped.
 */
@Composable
fun PropertyUniqueShowMoreAds(
    onClick: () -> Unit = {},
) {
    // The locator tag comes from a string resource, so anything locating this block by tag depends
    // on that resource's value.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .locatorTag(stringResource(id = R.string.property_unique_show_more_ads_test_tag)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.property_unique_show_more_ads_text),
            style = MaterialTheme.typography.caption.copy(
                color = MaterialTheme.colors.captionColor
            ),
            textAlign = TextAlign.Start,
        )
        Spacer(modifier = Modifier.height(20.dp))
        // Only this text is clickable. fillMaxWidth makes the full row width tappable, but the end
        // padding comes before clickable, so the padded strip is not part of the touch area.
        Text(
            text = stringResource(R.string.property_unique_click_to_show_more_ads_text),
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = dimensionResource(R.dimen.property_unique_click_to_show_more_ads_text_padding))
                .clickable { onClick() },
            style = MaterialTheme.typography.overline.copy(
                color = MaterialTheme.colors.captionColor,
            ),
            textAlign = TextAlign.Start,
        )
        // This fixed 90 dp gap leaves empty space below the tappable line.
        Spacer(modifier = Modifier.height(90.dp))
    }
}

@Preview(showBackground = true)
@Composable
fun PropertyUniqueShowMoreAdsPreview() {
    PropertyTheme {
        PropertyUniqueShowMoreAds()
    }
}
