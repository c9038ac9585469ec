/*
 * Shows an ad's reference code as one line of styled text. refId is formatted into one string
 * resource, and that result is formatted into a second. The HTML in the second string is then
 * parsed into an AnnotatedString for Text.
 */
package gr.xe.android.property.details.callscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.property.R
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.text.fromHtml
import gr.xe.androidx.text.toAnnotatedString

@Composable
fun PropertyAdDetailsCallScreenAdId(refId: String) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The inner resource wraps the raw refId, and the outer one embeds this result, so both
        // resources need a format placeholder.
        val adId = stringResource(R.string.property_ad_details_call_screen_ref_id, refId)
        // Parsing with fromHtml and then toAnnotatedString lets markup in the resource style parts
        // of the line on top of subtitle2.
        Text(
            text = stringResource(
                R.string.property_ad_details_call_screen_ad_code, adId
            ).fromHtml().toAnnotatedString(),
            modifier = Modifier
                .locatorTag(
                    stringResource(
                        id = R.string.property_ad_details_call_screen_ad_code_test_tag
                    )
                ),
            style = MaterialTheme.typography.subtitle2
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PropertyAdDetailsCallScreenAdIdPreview() {
    PropertyTheme {
        // Any string is accepted as refId, so the preview passes arbitrary text.
        PropertyAdDetailsCallScreenAdId(refId = "barboutsala ID")
    }
}
