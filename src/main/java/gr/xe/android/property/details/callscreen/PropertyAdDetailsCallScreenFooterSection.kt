/*
 * Lays out the call screen footer as a top-aligned column: contact hours when present, a
 * fixed-height spacer, then the ad's customer reference id when present. The preview feeds it
 * sample hours and a reference inside the property theme.
 */
package gr.xe.android.property.details.callscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.property.R
import gr.xe.android.property.model.PropertyAd
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.shared.data.communicationapi.contactinfo.models.ContactDetails
import gr.xe.shared.data.communicationapi.contactinfo.models.ContactHours
import gr.xe.shared.domain.communication.contactinfo.usecase.models.ContactInfo

/**
 * A composable function that displays the footer section of the property ad call screen.
 *
 * It contains and orchestrates other composables such as:
 *  - [PropertyAdDetailsCallScreenAvailabilities]
 *  - [PropertyAdDetailsCallScreenAdId]
 */
@Composable
fun PropertyAdDetailsCallScreenFooterSection(
    modifier: Modifier = Modifier,
    contactInfo: ContactInfo,
    ad: PropertyAd,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Availabilities render only when both details and contactHours are non-null.
        contactInfo.details?.contactHours?.let {
            PropertyAdDetailsCallScreenAvailabilities(it)
        }
        // The spacer is unconditional, so with neither hours nor a reference id the footer is just
        // this gap.
        Spacer(
            modifier =
            Modifier.height(
                dimensionResource(R.dimen.property_call_screen_universal_sections_spacer)
            )

        )
        // A null customerRefId skips the ad-id row entirely.
        ad.customerRefId?.let { PropertyAdDetailsCallScreenAdId(it) }
    }
}

@Preview(showBackground = true)
@Composable
private fun PropertyAdDetailsCallScreenFooterSectionPreview() {

    // Sample hours of 09:00 to 17:00 exercise the availabilities branch.
    val contactInfo = ContactInfo(
        details = ContactDetails(contactHours = ContactHours("09:00", "17:00")),
    )

    // A non-null customerRefId makes the ad-id row render as well.
    val ad = PropertyAd(
        customerRefId = "κωδικός αγγελίας",
    )
    PropertyTheme {
        PropertyAdDetailsCallScreenFooterSection(contactInfo = contactInfo, ad = ad)
    }
}
