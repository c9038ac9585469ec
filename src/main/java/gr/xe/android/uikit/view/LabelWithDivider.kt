/*
 * Draws a section label above a thin full-width divider, tagged for UI tests, with a preview in
 * the app theme.
 */
package gr.xe.android.uikit.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import gr.xe.android.uikit.R
import gr.xe.android.uikit.theme.XeTheme
import gr.xe.android.uikit.theme.borderColor
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * A section [label] with a divider under it, full width.
 */
@Composable
fun LabelWithDivider(label: String) {
    // The column fills the width so the divider spans it; the locator tag is read from a string
    // resource, so tests look it up by that same resource.
    Column(
        modifier = Modifier
            .locatorTag(stringResource(R.string.label_with_divider_test_tag))
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The h4 style comes from MaterialTheme, so the label follows whichever theme wraps the
        // call.
        Text(text = label, style = MaterialTheme.typography.h4)
        // A fixed 8 dp gap separates the label from the divider.
        Spacer(modifier = Modifier.height(8.dp))
        // Color and thickness come from the theme's border color and the default border width
        // dimension.
        Divider(
            color = MaterialTheme.colors.borderColor,
            thickness = dimensionResource(R.dimen.default_border_width)
        )
    }
}

/**
 * The preview wraps the component in XeTheme because both the text style and the border color are
 * read from MaterialTheme.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    XeTheme {
        LabelWithDivider(label = "Label")
    }
}
