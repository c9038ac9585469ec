/*
 * Offers navigation actions from the contact form screen. Each call is passed unchanged to
 * PropertyDetailsNavigationGraphDirections, so the NavDirections returned are whatever that class
 * builds. The private constructor means these companion functions are the only way in.
 */
package gr.xe.android.property.details.contactform

import androidx.navigation.NavDirections
import gr.xe.android.property.PropertyDetailsNavigationGraphDirections
import gr.xe.shared.domain.communication.contactinfo.usecase.models.ContactInfo

class ContactFormScreenDirections private constructor() {
  companion object {
    fun actionPropertyAdDetailsToContactFormScreen(
      adUrl: String?,
      email: String?,
      adId: String?,
    ): NavDirections =
        PropertyDetailsNavigationGraphDirections.actionPropertyAdDetailsToContactFormScreen(adUrl,
        email, adId)

    fun actionPropertyAdDetailsToPropertyAdDetailsCallScreen(contactInfo: ContactInfo):
        NavDirections =
        PropertyDetailsNavigationGraphDirections.actionPropertyAdDetailsToPropertyAdDetailsCallScreen(contactInfo)

    /**
     * Unlike the contact form action, email here is non-null, so callers must supply an address to
     * open the report form.
     */
    fun actionPropertyAdDetailsToReportFormScreen(
      adUrl: String?,
      email: String,
      adId: String?,
    ): NavDirections =
        PropertyDetailsNavigationGraphDirections.actionPropertyAdDetailsToReportFormScreen(adUrl,
        email, adId)

    fun actionPropertyDetailsScreenToFavoritesScreen(adId: String): NavDirections =
        PropertyDetailsNavigationGraphDirections.actionPropertyDetailsScreenToFavoritesScreen(adId)
  }
}
