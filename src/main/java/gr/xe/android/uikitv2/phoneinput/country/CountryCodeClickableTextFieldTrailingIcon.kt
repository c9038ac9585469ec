/*
 * Draws a downward keyboard arrow as a decorative icon, and the RowScope receiver means it can
 * only be called inside a Row's content. contentDescription is null, so accessibility services
 * skip the icon, and its locator tag text comes from a string resource read during composition.
 */
package gr.xe.android.uikitv2.phoneinput.country

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.android.uikitv2.R

@Composable
private fun RowScope.CountryCodeClickableTextFieldTrailingIcon() {
    Icon(
        modifier = Modifier.locatorTag(
            stringResource(id = R.string.country_code_clickable_text_field_arrow_icon_test_tag)
        ),
        imageVector = Icons.Default.KeyboardArrowDown,
        contentDescription = null
    )
}
