/*
 * Builds the navigation directions used from the full-size images screen. One action, to the image
 * carousel, is defined here and carries the chosen image position in a Bundle. The other factory
 * functions pass their arguments unchanged to PropertyDetailsNavigationGraphDirections for the
 * contact form, call, report and favorites destinations.
 */
package gr.xe.android.property.details

import android.os.Bundle
import androidx.navigation.NavDirections
import gr.xe.android.property.PropertyDetailsNavigationGraphDirections
import gr.xe.android.property.R
import gr.xe.shared.domain.communication.contactinfo.usecase.models.ContactInfo

/**
 * The private constructor stops instances being made, so callers reach every direction through the
 * companion object.
 */
public class PropertyAdDetailsFullSizeImagesScreenDirections private constructor() {
  private data class ActionPropertyAdDetailsFullSizeImagesScreenToPropertyAdDetailsImagesCarouselScreen(
    public val imagePosition: Int = 0,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_propertyAdDetailsFullSizeImagesScreen_to_propertyAdDetailsImagesCarouselScreen

    /**
     * A new Bundle is built on each read of arguments, and the position is stored under the
     * "imagePosition" key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("imagePosition", this.imagePosition)
        return result
      }
  }

  public companion object {
    /**
     * When no position is given, imagePosition is 0.
     */
    public fun actionPropertyAdDetailsFullSizeImagesScreenToPropertyAdDetailsImagesCarouselScreen(imagePosition: Int =
        0): NavDirections = ActionPropertyAdDetailsFullSizeImagesScreenToPropertyAdDetailsImagesCarouselScreen(imagePosition)


    public fun actionPropertyAdDetailsToContactFormScreen(
      adUrl: String?,
      email: String?,
      adId: String?,
    ): NavDirections =
        PropertyDetailsNavigationGraphDirections.actionPropertyAdDetailsToContactFormScreen(adUrl
        = adUrl, email = email, adId = adId)


    public fun actionPropertyAdDetailsToPropertyAdDetailsCallScreen(contactInfo: ContactInfo):
        NavDirections =
        PropertyDetailsNavigationGraphDirections.actionPropertyAdDetailsToPropertyAdDetailsCallScreen(contactInfo)


    /**
     * Here email is non-null, while the contact form action accepts a null email.
     */
    public fun actionPropertyAdDetailsToReportFormScreen(
      adUrl: String?,
      email: String,
      adId: String?,
    ): NavDirections =
        PropertyDetailsNavigationGraphDirections.actionPropertyAdDetailsToReportFormScreen(adUrl =
        adUrl, email = email, adId = adId)


    public fun actionPropertyDetailsScreenToFavoritesScreen(adId: String): NavDirections
        =
        PropertyDetailsNavigationGraphDirections.actionPropertyDetailsScreenToFavoritesScreen(adId)
  }
}
