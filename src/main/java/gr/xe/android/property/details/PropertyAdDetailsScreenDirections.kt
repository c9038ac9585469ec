/*
 * Builds the navigation actions that lead away from the ad details screen. Most factories delegate
 * to PropertyDetailsNavigationGraphDirections. The mortgage form and full-size image actions use
 * ActionOnlyNavDirections, which carry no arguments. Only the self action is defined here, with
 * its own argument Bundle.
 */
package gr.xe.android.property.details

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import gr.xe.android.property.PropertyDetailsNavigationGraphDirections
import gr.xe.android.property.R
import gr.xe.shared.domain.communication.contactinfo.usecase.models.ContactInfo

/**
 * The private constructor means this class is used only through its companion factory functions.
 */
public class PropertyAdDetailsScreenDirections private constructor() {
  private data class ActionPropertyAdDetailsScreenSelf(
    public val adId: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_propertyAdDetailsScreen_self

    /**
     * A new Bundle is built on every read. adId is put under "adId" even when it is null, which
     * matches the key that PropertyAdDetailsScreenArgs.fromBundle reads back.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("adId", this.adId)
        return result
      }
  }

  public companion object {
    public fun actionPropertyDetailsScreenToFavoritesScreen(adId: String): NavDirections =
        PropertyDetailsNavigationGraphDirections.actionPropertyDetailsScreenToFavoritesScreen(adId)

    public fun actionPropertyAdDetailsScreenToMortgageFormScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_propertyAdDetailsScreen_to_mortgageFormScreen)

    public fun actionPropertyAdDetailsToContactFormScreen(
      adUrl: String?,
      email: String?,
      adId: String?,
    ): NavDirections = PropertyDetailsNavigationGraphDirections.actionPropertyAdDetailsToContactFormScreen(adUrl,
        email, adId)

    /**
     * Unlike the contact form action, email must not be null here, though adUrl and adId still may
     * be.
     */
    public fun actionPropertyAdDetailsToReportFormScreen(
      adUrl: String?,
      email: String,
      adId: String?,
    ): NavDirections = PropertyDetailsNavigationGraphDirections.actionPropertyAdDetailsToReportFormScreen(adUrl,
        email, adId)

    public fun actionPropertyAdDetailsToPropertyAdDetailsCallScreen(contactInfo: ContactInfo):
        NavDirections =
        PropertyDetailsNavigationGraphDirections.actionPropertyAdDetailsToPropertyAdDetailsCallScreen(contactInfo)

    public fun actionPropertyAdDetailsScreenToPropertyAdDetailsFullSizeImagesScreen(): NavDirections
        = ActionOnlyNavDirections(R.id.action_propertyAdDetailsScreen_to_propertyAdDetailsFullSizeImagesScreen)

    /**
     * Targets the details screen itself. With no argument, adId defaults to null, which the
     * receiving side reads back as null.
     */
    public fun actionPropertyAdDetailsScreenSelf(adId: String? = null): NavDirections =
        ActionPropertyAdDetailsScreenSelf(adId)
  }
}
