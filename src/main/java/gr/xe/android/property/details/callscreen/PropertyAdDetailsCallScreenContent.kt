package gr.xe.android.property.details.callscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.property.R
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.shared.domain.communication.contactinfo.usecase.models.ContactInfo

/**
 * A scrollable composable function that displays the property ad details screen.
 *
 * This composable is responsible for laying out the content sections of the call screen,
 * including the owner information, contact phone numbers, and the footer.
 *
 * @param modifier [Modifier] to be applied to the layout.
 * @param ad The property ad model containing details to display.
 * @param contactInfo The contact information data object.
 * @param onCallButtonClicked A callback function that is triggered when a call button is clicked.
 * It provides the phone number string to be called.
 */
@Composable
internal fun PropertyAdDetailsCallScreenContent(
    modifier: Modifier = Modifier,
    ad: PropertyAd,
    contactInfo: ContactInfo,
    onCallButtonClicked: (String) -> Unit,
) {
    // The scroll modifier comes before the padding, so the horizontal padding sits inside the
    // scrolling area and stays with the content rather than shrinking the scroll container.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(
                horizontal = dimensionResource(R.dimen.property_call_screen_horizontal_padding)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The sections render top to bottom in a fixed order: owner info, then phones, then
        // footer. Each spacer dimension is named for the pair of sections it separates.
        PropertyAdDetailsCallScreenOwnerInfoSection(ad)
        Spacer(
            modifier = Modifier.height(
                dimensionResource(
                    R.dimen.property_call_screen_spacer_between_owner_info_and_phone_section
                )
            )
        )
        // Every call button in the phones section forwards its number to the callback unchanged.
        // This composable places no call itself.
        PropertyCallScreenPhonesSection(contactInfo = contactInfo, onPhoneClick = onCallButtonClicked)
        Spacer(
            modifier = Modifier.height(
                dimensionResource(
                    R.dimen.property_call_screen_spacer_between_phones_and_footer_section
                )
            )
        )
        PropertyAdDetailsCallScreenFooterSection(contactInfo = contactInfo, ad = ad)
        // This trailing spacer leaves room below the footer, so the last line is not flush with
        // the bottom edge when scrolled to the end.
        Spacer(
            modifier = Modifier.height(
                dimensionResource(
                    R.dimen.property_call_screen_spacer_between_phones_and_footer_section
                )
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    PropertyTheme {
    }
}
