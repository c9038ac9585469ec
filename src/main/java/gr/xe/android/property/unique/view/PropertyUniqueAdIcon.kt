/*
 * Draws the unique-ad badge: a white-tinted drawable on a dark grey rounded background, with its
 * content description and locator tag read from string resources. The modifier chain applies in
 * order: the caller's modifier first, then clipping, background, inner padding and semantics.
 */
package gr.xe.android.property.unique.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.property.R
import gr.xe.android.uikit.theme.greyDark
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.modifier.backgroundWithSemantics
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.compose.semantics.drawableResId

/**
 * Shows the badge inside the property theme for the IDE preview only.
 */
@Preview(showBackground = true)
@Composable
private fun Preview1() {
    PropertyTheme(
        content = {
            PropertyUniqueAdIcon()
        })
}

@Composable
fun PropertyUniqueAdIcon(
    modifier: Modifier = Modifier
) {
    // Kept in a local so the same id feeds both the painter and the semantics property below.
    val imageResId = R.drawable.ic_unique_ad
    // Clipping comes before the background so the grey fill takes the rounded shape. Padding comes
    // after it so the grey area extends around the icon.
    Icon(
        painter = painterResource(id = imageResId),
        contentDescription = stringResource(id = R.string.ad_image_tag_multiple),
        modifier = modifier
            .locatorTag(stringResource(id = R.string.property_unique_ad_icon_test_tag))
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.property_unique_ad_icon_rounded_corners)))
            .backgroundWithSemantics(greyDark)
            .padding(
                horizontal = dimensionResource(id = R.dimen.property_unique_ad_icon_inner_horizontal_padding),
                vertical = dimensionResource(id = R.dimen.property_unique_ad_icon_inner_vertical_padding),
            )
            //Expose the drawable resource id through semantics
            .semantics(false) { drawableResId = imageResId },
        tint = Color.White,
    )
}
