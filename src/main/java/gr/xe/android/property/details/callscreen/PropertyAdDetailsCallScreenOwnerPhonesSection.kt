/*
 * Lays out a contact's phones as a vertical list of call rows. The composable sorts the phone list
 * so primary entries come first and drops any entry whose number is null. It then hands each
 * remaining number, a mobile flag from isMobileType and the shared click lambda to
 * PropertyCallScreenOwnerPhone.
 */
package gr.xe.android.property.details.callscreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import gr.xe.android.property.R
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.data.communicationapi.contactinfo.models.Phone
import gr.xe.shared.domain.communication.contactinfo.usecase.models.ContactInfo

/**
 * Renders all phone numbers associated with a [ContactInfo] object, showing which
 * are mobile vs landline.
 *
 * To handle click events, the sender has to provide a lambda that will invoke upon click.
 */
@Composable
fun PropertyCallScreenPhonesSection(
    modifier: Modifier = Modifier,
    contactInfo: ContactInfo,
    onPhoneClick: (String) -> Unit = {}
) {
    // Tags the whole column with the section's test-tag string resource, so UI tests can locate
    // it.
    val locatorAwareModifier = modifier.locatorTag(
        stringResource(
            R.string.property_ad_details_call_screen_phone_section_test_tag
        )
    )

    Column(
        modifier = locatorAwareModifier,
        verticalArrangement = Arrangement.spacedBy(
            dimensionResource(id = R.dimen.property_call_screen_phones_spacer)
        ),
        horizontalAlignment = Alignment.Start
    ) {
        // When phones is null nothing is rendered, and the column stays empty.
        getPhonesOrdered(contactInfo)?.forEach { orderedPhone ->
            val phoneNumber = orderedPhone.phoneNumber ?: return@forEach
            PropertyCallScreenOwnerPhone(
                ownerNumber = phoneNumber,
                isMobile = orderedPhone.isMobileType(),
                onCall = onPhoneClick
            )
        }
    }
}

// Primary phones first; the rest keep their original order.
private fun getPhonesOrdered(phonesOrdered: ContactInfo): List<Phone>? {
    // sortedWith is stable, so with isPrimary [false, false, true] the third phone moves first and
    // the other two keep their order; a null isPrimary counts as not primary.
    return phonesOrdered.phones?.sortedWith(
        compareByDescending { it.isPrimary == true }
    )
}

private fun Phone.isMobileType(): Boolean {
    // This is an exact, case-sensitive match, so any other type, including an empty one, is
    // treated as not mobile.
    return this.type == "MOBILE"
}

@Preview(showBackground = true)
@Composable
private fun PropertyCallScreenPhonesSectionPreview() {
    val phone1 = Phone("6911111111", false, "MOBILE")
    val phone2 = Phone("6912345678", false, "MOBILE")
    // This entry is primary with no type, so it renders first as a non-mobile number.
    val phone3 = Phone("2102020202", true, "")
    val phoneList = listOf(phone1, phone2, phone3)
    val contactInfo = ContactInfo(phones = phoneList)
    PropertyTheme {
        Surface {
            PropertyCallScreenPhonesSection(contactInfo = contactInfo)
        }
    }
}
