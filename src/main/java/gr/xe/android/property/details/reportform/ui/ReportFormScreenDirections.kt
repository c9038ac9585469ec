/*
 * Lists the navigation actions available from the report form screen, with each call forwarded
 * unchanged to PropertyDetailsNavigationGraphDirections, so the actual destinations and argument
 * handling come from that graph-level class. The private constructor leaves the companion
 * functions as the only way to use it.
 */
package gr.xe.android.property.details.reportform.ui

import androidx.navigation.NavDirections
import gr.xe.android.property.PropertyDetailsNavigationGraphDirections
import gr.xe.shared.domain.communication.contactinfo.usecase.models.ContactInfo

public class ReportFormScreenDirections private constructor() {
  public companion object {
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
     * email is non-null here, matching ReportFormScreenArgs.email, while the contact form action
     * above accepts a null email.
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
