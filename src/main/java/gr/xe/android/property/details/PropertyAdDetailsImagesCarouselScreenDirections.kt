/*
 * Gives the image carousel screen navigation actions that pass each call unchanged to the matching
 * action of the shared property-details navigation graph, so the destinations and their arguments
 * are defined in one place.
 */
package gr.xe.android.property.details

import androidx.navigation.NavDirections
import gr.xe.android.property.PropertyDetailsNavigationGraphDirections
import gr.xe.shared.domain.communication.contactinfo.usecase.models.ContactInfo

/**
 * The private constructor leaves the companion's functions as the only entry point.
 */
class PropertyAdDetailsImagesCarouselScreenDirections private constructor() {
  companion object {
    fun actionPropertyDetailsScreenToFavoritesScreen(adId: String): NavDirections =
        PropertyDetailsNavigationGraphDirections.actionPropertyDetailsScreenToFavoritesScreen(adId)

    /**
     * Email is non-null here but nullable in the contact form action below.
     */
    fun actionPropertyAdDetailsToReportFormScreen(
      adUrl: String?,
      email: String,
      adId: String?,
    ): NavDirections = PropertyDetailsNavigationGraphDirections
        .actionPropertyAdDetailsToReportFormScreen(adUrl, email, adId)

    fun actionPropertyAdDetailsToPropertyAdDetailsCallScreen(contactInfo: ContactInfo):
        NavDirections =
        PropertyDetailsNavigationGraphDirections
            .actionPropertyAdDetailsToPropertyAdDetailsCallScreen(contactInfo)

    fun actionPropertyAdDetailsToContactFormScreen(
      adUrl: String?,
      email: String?,
      adId: String?,
    ): NavDirections = PropertyDetailsNavigationGraphDirections
        .actionPropertyAdDetailsToContactFormScreen(adUrl, email, adId)
  }
}
