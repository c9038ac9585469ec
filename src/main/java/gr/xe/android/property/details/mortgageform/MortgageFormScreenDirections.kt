/*
 * Gives the mortgage form access to the property details graph's navigation actions. Each function
 * passes its arguments unchanged to the matching PropertyDetailsNavigationGraphDirections action.
 */
package gr.xe.android.property.details.mortgageform

import androidx.navigation.NavDirections
import gr.xe.android.property.PropertyDetailsNavigationGraphDirections
import gr.xe.shared.domain.communication.contactinfo.usecase.models.ContactInfo

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class MortgageFormScreenDirections private constructor() {
  companion object {
    public fun actionPropertyAdDetailsToContactFormScreen(
      adUrl: String?,
      email: String?,
      adId: String?,
    ): NavDirections = PropertyDetailsNavigationGraphDirections.actionPropertyAdDetailsToContactFormScreen(adUrl,
        email, adId)

    public fun actionPropertyAdDetailsToPropertyAdDetailsCallScreen(contactInfo: ContactInfo):
        NavDirections =
        PropertyDetailsNavigationGraphDirections.actionPropertyAdDetailsToPropertyAdDetailsCallScreen(contactInfo)

    /**
     * Unlike the contact form action, this one requires a non-null email.
     */
    public fun actionPropertyAdDetailsToReportFormScreen(
      adUrl: String?,
      email: String,
      adId: String?,
    ): NavDirections = PropertyDetailsNavigationGraphDirections.actionPropertyAdDetailsToReportFormScreen(adUrl,
        email, adId)

    public fun actionPropertyDetailsScreenToFavoritesScreen(adId: String): NavDirections =
        PropertyDetailsNavigationGraphDirections.actionPropertyDetailsScreenToFavoritesScreen(adId)
  }
}
