/*
 * Renders a property ad's headline block as a column aligned to the top and start: title, then
 * prices, then area. Each part is drawn by a shared composable from the results package, given the
 * same ad. A preview builds a sample residence ad and draws the block inside the app theme on a
 * full-width surface.
 */
package gr.xe.android.property.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.property.R
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.property.results.AdArea
import gr.xe.android.property.results.AdPricesInfo
import gr.xe.android.property.results.AdTitleForDisplay
import gr.xe.android.property.viewmodel.PropertyType
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun PropertyDetailsAdInfo(ad: PropertyAd) {
    // The column carries a locator tag taken from a string resource, so tests can find this block
    // by that tag.
    Column(
        modifier = Modifier.locatorTag(stringResource(id = R.string.property_details_ad_info_test_tag)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AdTitleForDisplay(ad = ad, style = MaterialTheme.typography.h2)
        // The price and the per-area figure get separate text styles.
        AdPricesInfo(
            ad = ad,
            style = MaterialTheme.typography.h3,
            perAreaStyle = MaterialTheme.typography.subtitle1
        )
        AdArea(ad = ad)
    }
}

@Preview(showBackground = true, name = "property details basic ad info")
@Composable
fun PropertyDetailsBasicAdInfoPreview() {
    // Fields such as price and area are passed as strings, which is the form PropertyAd takes them
    // in.
    val ad = PropertyAd(
        itemType = PropertyType.Residence,
        bedrooms = "3",
        bathrooms = "2",
        levels = listOf("1ος", "2ος"),
        constructionYear = "2021",
        price = "1000",
        area = "10",
        areaId = "barboutsala area id",
        id = "barboutsala id"
    )
    PropertyTheme {
        // The surface fills the width but wraps its height, so the preview shows the block at its
        // natural height.
        Surface(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()) {
            PropertyDetailsAdInfo(ad = ad)
        }
    }
}
