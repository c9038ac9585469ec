/*
 * Draws the kebab icon as a clickable button. The caller's modifier comes first in the Column's
 * chain, followed by the locator tag, rounded clip and click handling, so outside sizing applies
 * before those. The icon inside sets its own background, padding and size. Clicks reach the caller
 * only through the clickableSingle modifier.
 */
package gr.xe.android.uikit.buttons

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.androidx.compose.modifier.backgroundWithSemantics
import gr.xe.androidx.compose.modifier.clickableSingle
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * A customizable UI component representing a "Kebab" Button.
 *
 * @param modifier [Modifier] Modifier value.
 * @param onClick Invoked on click with no arguments.
 * @param size [Dp] The size of the icon.
 */
@Composable
fun KebabButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    size: Dp = dimensionResource(id = R.dimen.kebab_icon_size)
) {
    // Because clip precedes clickableSingle, anything drawn by that modifier and its children
    // stays inside the rounded corners.
    Column(
        modifier = modifier
            .locatorTag(stringResource(id = R.string.kebab_button_test_tag))
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.kebab_icon_rounded_corners)))
            .clickableSingle(onClick = onClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Background is applied before padding, so the colour also fills the padded ring. size
        // then sets only the inner glyph area, so the footprint is size plus twice the padding on
        // each axis.
        Icon(
            painter = painterResource(id = R.drawable.ic_kebab),
            contentDescription = stringResource(id = R.string.kebab_button_content_description),
            modifier = Modifier
                .backgroundWithSemantics(MaterialTheme.colors.background)
                .padding(dimensionResource(id = R.dimen.kebab_icon_padding))
                .size(size)
        )
    }
}

/**
 * Uses every default argument, so the size comes from the dimension resource and clicks do
 * nothing.
 */
@Preview(showBackground = true)
@Composable
private fun KebabButtonPreview() {
    XeTheme {
        KebabButton()
    }
}
