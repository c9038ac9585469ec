/*
 * Provides one composable lambda that draws the call screen content with a fixed ad and fixed
 * contact info. It wraps that content in a Material Surface.
 */
package gr.xe.android.property.details.callscreen

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import gr.xe.android.property.model.PropertyAd
import gr.xe.shared.data.communicationapi.contactinfo.models.Phone
import gr.xe.shared.domain.communication.contactinfo.usecase.models.ContactInfo

/**
 * Surface supplies the themed background and content colour that the call screen content draws on.
 */
val callScreenContentSample: @Composable () -> Unit = {
    Surface {
        // The three phones cover both hideNumber values, and the hidden one also has an empty
        // description. The ad has isPhoneVisible true and contactHours is null. The clipboard
        // callback is a no-op, so a copy request does nothing here.
        PropertyAdDetailsCallScreenContent(
            ad = PropertyAd(
                proTypeName = "Wayne Enterprises",
                proTypeSpouseName = "Wayne Enterprises",
                proTypeText = "Η Εταιρεία ESTATE, δημιουργήθηκε πριν από 10 χρόνια, ως επέκταση της τεχνικής εταιρείας.",
                address = "Μετρούπολη 42 - Πανόραμα Βούλας",
                ilotNum = "κωδικός αγγελίας",
                isPhoneVisible = true
            ),
            contactInfo = ContactInfo(
                phones = listOf(
                    Phone(
                        phoneNumber = "6900000001",
                        hideNumber = false,
                        description = "MOBILE",
                    ),
                    Phone(
                        phoneNumber = "6912345678",
                        hideNumber = false,
                        description = "MOBILE",
                    ),
                    Phone(
                        phoneNumber = "2102020202",
                        hideNumber = true,
                        description = "",
                    ),
                ),
                contactHours = null
            ),
            onCopyMessageToClipboard = {}
        )
    }
}
