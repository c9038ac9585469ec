/*
 * Renders one row of the call screen: a phone icon with the owner's number on the left and a call
 * button on the right. The public composable lays out the row, while the private helper uses
 * isMobile to choose the icon and its locator tag. Pressing the button passes the displayed number
 * to onCall, whose default does nothing. Two previews render the mobile and landline variants
 * inside PropertyTheme.
 */
package gr.xe.android.property.details.callscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.property.R
import gr.xe.android.uikit.buttons.LargeRoundedButton
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
private fun PhoneIconWithNumber(
    phoneNumber: String,
    isMobile: Boolean
) {
    // A true isMobile selects the mobile drawable and false the landline one, so the preview with
    // "690 0000000" shows the mobile icon and the one with "210 0000000" shows the landline icon.
    val phoneIcon = if (isMobile) {
        R.drawable.ic_mobile_phone
    } else {
        R.drawable.ic_phone
    }
    // The tag is chosen by the same flag as the icon, so tests can tell which phone type is shown.
    // The number text below uses one shared tag for both types.
    val phoneTestTag = if (isMobile) {
        R.string.property_call_screen_owner_mobile_phone_test_tag
    } else {
        R.string.property_call_screen_owner_landline_phone_test_tag
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            painter = painterResource(phoneIcon),
            contentDescription = stringResource(
                R.string.property_ad_details_call_screen_phone_icon
            ),
            modifier = Modifier
                .locatorTag(stringResource(phoneTestTag))
                .padding(
                    end = dimensionResource(
                        R.dimen.property_call_screen_phones_icon_end_padding
                    )
                )
        )
        Text(
            text = phoneNumber,
            modifier = Modifier.locatorTag(stringResource(R.string.property_call_screen_phone_number_test_tag)),
            style = MaterialTheme.typography.h2
        )
    }
}

@Preview(name = "mobile phone", showBackground = true)
@Composable
private fun Preview1() {
    PropertyTheme {
        PropertyCallScreenOwnerPhone(ownerNumber = "690 0000000", isMobile = true)
    }
}

@Preview(name = "landline phone", showBackground = true)
@Composable
private fun Preview2() {
    PropertyTheme {
        PropertyCallScreenOwnerPhone(ownerNumber = "210 0000000", isMobile = false)
    }
}

@Composable
fun PropertyCallScreenOwnerPhone(
    modifier: Modifier = Modifier,
    ownerNumber: String,
    isMobile: Boolean,
    onCall: (String) -> Unit = {}
) {
    // With SpaceBetween and full width, the number group sits at the start and the button at the
    // end, with any spare width between them.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PhoneIconWithNumber(
            phoneNumber = ownerNumber,
            isMobile = isMobile
        )
        // onClick passes ownerNumber exactly as it was received. widthIn sets only a minimum
        // width, so longer button text can make the button wider.
        LargeRoundedButton(
            onClick = { onCall.invoke(ownerNumber) },
            modifier = Modifier
                .locatorTag(stringResource(R.string.property_ad_details_call_screen_call_button_test_tag))
                .widthIn(
                    min = dimensionResource(
                        R.dimen.property_call_screen_call_button_width
                    )
                ),
            text = stringResource(R.string.property_ad_details_call_screen_call_button)
        )
    }
}
