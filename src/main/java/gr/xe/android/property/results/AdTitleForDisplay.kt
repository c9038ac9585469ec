/*
 * Renders a property ad's title as one text line, plus a preview. The title comes from the ad's
 * getTitleForDisplay extension, called with the current Android context and a selector that maps
 * the subtype to a string resource id; when that returns null nothing is drawn.
 */
package gr.xe.android.property.results

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.property.R
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.property.model.getTitleForDisplay
import gr.xe.android.property.viewmodel.PropertySubtype
import gr.xe.android.property.viewmodel.PropertyType
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * Callers can pass another getStringIdForSubtype to pick a different string resource per subtype;
 * the default returns the subtype's own textId.
 */
@Composable
fun AdTitleForDisplay(
    modifier: Modifier = Modifier,
    ad: PropertyAd,
    style: TextStyle = MaterialTheme.typography.subtitle1,
    getStringIdForSubtype: PropertySubtype.() -> Int? = {
        textId
    },
) {
    val titleForDisplay = ad.getTitleForDisplay(
        context = LocalContext.current,
        textIdSelector = getStringIdForSubtype,
    )
    // A null title skips the Text entirely, so neither an empty node nor the test tag is emitted.
    if (titleForDisplay != null) {
        // The test tag is read from a string resource, so tests can find the title by that same
        // tag.
        Text(
            text = titleForDisplay,
            modifier = modifier.locatorTag(
                testTag = stringResource(R.string.ad_title_for_display_test_tag)
            ),
            style = style,
        )
    }
}

@Preview(name = "ad title for display preview", showBackground = true)
@Composable
private fun AdTitleForDisplayPreview() {
    // A sample apartment ad, wrapped in PropertyTheme and a Surface for the preview.
    val ad = PropertyAd(
        subtype = PropertyType.Residence.Apartment,
        bedrooms = "3",
        bathrooms = "2",
        levels = listOf("1ος", "2ος"),
        constructionYear = "2021",
        price = "1000",
        area = "10",
    )
    PropertyTheme {
        Surface {
            AdTitleForDisplay(ad = ad)
        }
    }
}
