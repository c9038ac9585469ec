/*
 * Supplies the row content for a dropdown bottom sheet item: a tick image, the fixed label "Option
 * 01" and a mail icon pushed to the trailing edge, with the image size and text padding taken from
 * dimension resources.
 */
package gr.xe.android.uikitv2.bottomsheets.dropdown

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MailOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import gr.xe.android.uikitv2.R

/**
 * As a RowScope extension, this must be invoked inside a Row. There, the Spacer's weight(1f) takes
 * all width left after the image, text and icon, so the icon ends at the row's end. Both graphics
 * have a null contentDescription, which leaves the text as the only labelled element.
 */
val dropdownBottomSheetItemContent: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.ic_tick),
        contentDescription = null,
        modifier = Modifier.size(dimensionResource(id = R.dimen.dropdown_bottom_sheet_image_size))
    )

    Text(
        text = "Option 01",
        modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.dropdown_bottom_sheet_item_text_vertical_padding)),
        style = MaterialTheme.typography.bodyMedium
    )

    Spacer(modifier = Modifier.weight(1f))

    Icon(imageVector = Icons.Default.MailOutline, contentDescription = null)
}
