/*
 * Renders an ad's free-text description as one body1 Text that tests can locate by a tag from
 * resources; a preview shows it under the property theme.
 */
package gr.xe.android.property.details

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.property.R
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
internal fun PropertyAdDetailsFreeTextDescription(
    modifier: Modifier = Modifier,
    freeTextDescription: String
) {
    // The locator tag is chained onto the caller's modifier, so modifiers passed in still apply.
    Text(
        modifier = modifier.locatorTag(stringResource(R.string.property_ad_details_free_text_description_test_tag)),
        style = MaterialTheme.typography.body1,
        text = freeTextDescription
    )
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    PropertyTheme {
        PropertyAdDetailsFreeTextDescription(freeTextDescription = "Free Text Description")
    }
}
