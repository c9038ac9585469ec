/*
 * Shows one line of contact hours built from the optional from and to values of ContactHours. The
 * code picks one of three format strings depending on which of the two values are non-blank, then
 * places the result inside a further hours template. That template is parsed as HTML and drawn as
 * subtitle text carrying a locator tag. When both values are null or blank, the row stays empty.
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
import gr.xe.shared.data.communicationapi.contactinfo.models.ContactHours

@Composable
internal fun PropertyAdDetailsCallScreenAvailabilities(
    contactHours: ContactHours,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The nested let calls only bind from as it and to as to. The if-else chain yields a
        // formatted string or null. For example, a from of "9:00" with a blank to selects the
        // from-only string, while both blank yields null.
        contactHours.from.let {
            contactHours.to.let { to ->
                if (!it.isNullOrBlank() && !to.isNullOrBlank())
                    stringResource(
                        id = R.string.property_ad_details_call_screen_availabilities_from_and_to,
                        it,
                        to
                    )
                else if (!it.isNullOrBlank())
                    stringResource(
                        id = R.string.property_ad_details_call_screen_availabilities_from,
                        it
                    )
                else if (!to.isNullOrBlank())
                    stringResource(
                        id = R.string.property_ad_details_call_screen_availabilities_to,
                        to
                    )
                else null
            }
        }?.let {
            // The trailing ?.let draws this Text only for a non-null phrase. The phrase goes
            // through fromHtml along with the template, so any markup in the hour values also
            // affects how the text is rendered.
            Text(
                modifier = Modifier.locatorTag(stringResource(id = R.string.property_ad_details_call_screen_availabilities_test_tag)),
                text = stringResource(
                    id = R.string.property_ad_details_call_screen_availablity_hours,
                    it
                ).fromHtml().toAnnotatedString(),
                style = MaterialTheme.typography.subtitle2
            )
        }
    }
}

@Preview(name = "realtor has both contact hours", showBackground = true)
@Composable
private fun Preview1() {
    PropertyTheme {
    }
}

@Preview(name = "realtor has only 'from' contact hours", showBackground = true)
@Composable
private fun Preview2() {
    PropertyTheme {
    }
}

@Preview(name = "realtor has only 'to' contact hours", showBackground = true)
@Composable
private fun Preview3() {
    PropertyTheme {
    }
}
