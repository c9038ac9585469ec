package gr.xe.android.property.details.callscreen

import androidx.navigation.NavDirections

import gr.xe.android.property.PropertyDetailsNavigationGraphDirections
import gr.xe.shared.domain.communication.contactinfo.usecase.models.ContactInfo

/**
 * This class acts as a factory for creating [NavDirections] to navigate
 * to different destinations within the property details feature.
 */
class PropertyAdDetailsCallScreenDirections private constructor() {

    /**
     * With a private constructor, these functions are reached only through the companion, and no
     * instance is ever created.
     */
    companion object {
        /**
         * Creates [NavDirections] for navigating from the property details screen to the report form.
         *
         * @param adUrl The URL of the property ad.
         * @param email The user's email.
         * @param adId The ID of the property ad.
         * @return A [NavDirections] object for navigating to the report form screen.
         */
        fun actionPropertyAdDetailsToReportFormScreen(
            adUrl: String?,
            email: String,
            adId: String?,
        ): NavDirections {
            // Here adUrl and adId may be null but email may not. The contact-form route below also
            // accepts a null email.
            return PropertyDetailsNavigationGraphDirections.actionPropertyAdDetailsToReportFormScreen(adUrl, email, adId)
        }

        /**
         * Creates [NavDirections] for navigating from the property details screen to the favorites screen.
         *
         * @param adId The ID of the property ad.
         * @return A [NavDirections] object for navigating to the favorites screen.
         */
        fun actionPropertyDetailsScreenToFavoritesScreen(adId: String): NavDirections {
            return PropertyDetailsNavigationGraphDirections.actionPropertyDetailsScreenToFavoritesScreen(adId)
        }

        /**
         * Creates [NavDirections] for navigating from the property details screen to the call screen.
         *
         * @param contactInfo The contact information of the property owner.
         * @return A [NavDirections] object for navigating to the call screen.
         */
        fun actionPropertyAdDetailsToPropertyAdDetailsCallScreen(contactInfo: ContactInfo): NavDirections {
            // The whole ContactInfo travels as a navigation argument, so the call screen gets
            // owner, phone and hours data without fetching it again.
            return PropertyDetailsNavigationGraphDirections
                .actionPropertyAdDetailsToPropertyAdDetailsCallScreen(contactInfo)
        }

        /**
         * Creates [NavDirections] for navigating from the property details screen to the contact form.
         *
         * @param adUrl The URL of the property ad.
         * @param email The user's email, which can be null.
         * @param adId The ID of the property ad.
         * @return A [NavDirections] object for navigating to the contact form screen.
         */
        fun actionPropertyAdDetailsToContactFormScreen(
            adUrl: String?,
            email: String?,
            adId: String?,
        ): NavDirections {
            // All three values, including a null email, are passed straight through to the
            // generated graph action.
            return PropertyDetailsNavigationGraphDirections.actionPropertyAdDetailsToContactFormScreen(adUrl, email, adId)
        }
    }
}
