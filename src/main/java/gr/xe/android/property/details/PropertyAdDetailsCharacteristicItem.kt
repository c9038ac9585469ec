/*
 * Draws one characteristic of a property ad as a vertically centred row: a fixed-size icon
 * followed by its text, which is cut off with an ellipsis after two lines. The row and the icon
 * both get locator tags taken from string resources, so tests can find them. A preview shows the
 * row with a sample bedroom icon inside the property theme.
 */
package gr.xe.android.property.details

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.property.R
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun PropertyAdDetailsCharacteristicItem(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    characteristic: String,
    @StringRes labelRes: Int
) {
    // The row's tag is the resolved text of labelRes, so each item with its own label gets a
    // distinct locator, while every icon shares one tag.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .locatorTag(testTag = stringResource(labelRes)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // End padding comes after the width, so it falls inside the fixed icon width and spaces
        // the icon from the text; the characteristic text doubles as the content description.
        Icon(
            modifier = modifier
                .width(dimensionResource(R.dimen.property_ad_details_characteristic_icon_width))
                .height(dimensionResource(R.dimen.property_ad_details_characteristic_icon_height))
                .padding(end = dimensionResource(R.dimen.property_ad_details_characteristic_item_icon_padding))
                .locatorTag(
                    stringResource(
                        R.string.property_details_characteristic_item_icon_test_tag
                    )
                ),
            painter = painterResource(id = iconRes),
            contentDescription = characteristic
        )
        Text(
            text = characteristic,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PropertyAdDetailsCharacteristicItemPreview() = PropertyTheme {
    PropertyAdDetailsCharacteristicItem(
        iconRes = R.drawable.ic_bedroom,
        characteristic = "Επαγγελματικός",
        labelRes = R.string.bedrooms_test_tag
    )
}
