/*
 * Renders a property ad's price row in Compose: a headline price and, optionally, a
 * per-square-meter price set off by a thin vertical divider. AdPricesInfo places both in a Row
 * whose height is its intrinsic minimum, so the divider's fillMaxHeight stretches only as tall as
 * the texts. Each piece formats its value from the ad with 0 as the argument and draws nothing
 * when the result is blank. Both texts align by baseline, so a large price and a small per-area
 * label share one text line.
 */
package gr.xe.android.property.results

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import gr.xe.android.property.R
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.property.model.formattedPrice
import gr.xe.android.property.model.formattedPricePerArea
import gr.xe.android.property.viewmodel.PropertyType
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.domain.search.model.PropertyAdPublication

/**
 * Declared on RowScope because alignByBaseline exists only inside a Row. When the formatted price
 * is blank, nothing is emitted and the row shows only the per-area part, if any.
 */
@Composable
fun RowScope.AdPrice(
    modifier: Modifier = Modifier,
    ad: PropertyAd,
    style: TextStyle = MaterialTheme.typography.h3,
) {
    val price = ad.formattedPrice(0)
    if (price.isNotBlank()) {
        Text(
            text = price,
            modifier = modifier
                .locatorTag(stringResource(id = R.string.ad_price_test_tag))
                .alignByBaseline(),
            style = style,
        )
    }
}

/**
 * The caller's modifier is applied to the Divider; the Text builds its own from a fresh Modifier.
 */
@Composable
fun RowScope.AdPricePerArea(
    modifier: Modifier = Modifier,
    ad: PropertyAd,
    style: TextStyle = MaterialTheme.typography.body1,
) {
    // A blank result skips both the divider and the text, so no stray separator is drawn.
    val pricePerArea = ad.formattedPricePerArea(0)
    if (pricePerArea.isNotBlank()) {
        // Padding comes before width, so the divider takes 1dp plus 4dp on each side, 9dp wide in
        // all, and is inset 4dp from top and bottom. fillMaxHeight needs a bounded parent height,
        // which IntrinsicSize.Min supplies here and in the preview.
        Divider(
            modifier = modifier
                .fillMaxHeight()
                .padding(horizontal = 4.dp, vertical = 4.dp)
                .width(1.dp),
            color = MaterialTheme.colors.onBackground,
        )
        // The formatted value is passed as the format argument of the per-square-meter string
        // resource.
        Text(
            text = stringResource(id = R.string.any_per_square_meter, pricePerArea),
            modifier = Modifier
                .locatorTag(stringResource(id = R.string.ad_price_per_area_test_tag))
                .alignByBaseline(),
            style = style,
        )
    }
}

@Preview(name = "ad price per area preview", showBackground = true)
@Composable
private fun AdPricePerAreaPreview() {
    val ad = PropertyAd(
        levels = listOf("1ος", "2ος"),
        subtype = PropertyType.Residence.Apartment,
        area = "3",
        bedrooms = "2",
        price = "1000",
        pricePerArea = "10",
        constructionYear = "2021",
        publication = PropertyAdPublication(product = "GOLD"),
    )

    PropertyTheme {
        // The height is set to IntrinsicSize.Min, as in AdPricesInfo, so the divider's
        // fillMaxHeight has a finite height to fill.
        Surface(
            modifier = Modifier
                .wrapContentWidth()
                .height(IntrinsicSize.Min),
        ) {
            Row(
                Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                AdPricePerArea(
                    ad = ad,
                )
            }
        }
    }
}

@Preview(name = "ad price preview", showBackground = true)
@Composable
private fun AdPricePreview() {
    val ad = PropertyAd(
        levels = listOf("1ος", "2ος"),
        subtype = PropertyType.Residence.Apartment,
        area = "3",
        bedrooms = "2",
        price = "1000",
        pricePerArea = "10",
        constructionYear = "2021",
    )

    PropertyTheme {
        Surface {
            Row(
                Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                AdPrice(
                    ad = ad,
                )
            }
        }
    }
}

@Composable
fun AdPricesInfo(
    modifier: Modifier = Modifier,
    ad: PropertyAd,
    style: TextStyle = MaterialTheme.typography.h3,
    showPerArea: Boolean = true,
    perAreaStyle: TextStyle = MaterialTheme.typography.body1,
) {
    // The IntrinsicSize.Min height lets the per-area divider match the tallest text instead of
    // filling all available height.
    Row(
        modifier = modifier
            .height(IntrinsicSize.Min)
            .padding(top = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        AdPrice(
            ad = ad,
            style = style,
        )
        // With showPerArea false, only the price is shown, with no divider.
        if (showPerArea) {
            AdPricePerArea(
                ad = ad,
                style = perAreaStyle,
            )
        }
    }
}
