/*
 * Renders a property ad's area name as a caption-styled label, plus a preview that shows it inside
 * the property theme. The label appears only when the ad's areaId holds visible text.
 */
package gr.xe.android.property.results

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import gr.xe.android.property.R
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.property.viewmodel.PropertyType
import gr.xe.android.uikit.theme.captionColor
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
internal fun AdArea(modifier: Modifier = Modifier, ad: PropertyAd) {
    ad.areaId?.let {
        // A null or blank areaId emits nothing at all, so the top padding and the empty row take
        // no space either.
        if (it.isNotBlank()) {
            Row(
                modifier = modifier.padding(top = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The locator tag is read from a string resource. The style copies the theme
                // caption and overrides only its colour with captionColor.
                Text(
                    text = it,
                    modifier = Modifier.locatorTag(stringResource(id = R.string.ad_area_test_tag)),
                    style = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.captionColor)
                )
            }
        }
    }
}

@Preview(name = "ad area preview", showBackground = true)
@Composable
private fun AdAreaPreview() {
    // Of these fields, only areaId affects what AdArea draws.
    val ad = PropertyAd(
        subtype = PropertyType.Residence.Apartment,
        bedrooms = "3",
        bathrooms = "2",
        levels = listOf("1ος", "2ος"),
        constructionYear = "2021",
        price = "1000",
        area = "10",
        areaId = "Αθήνα",
        isGold = true
    )
    // PropertyTheme supplies the MaterialTheme typography and colours that AdArea reads.
    PropertyTheme {
        Surface {
            AdArea(ad = ad)
        }
    }
}
