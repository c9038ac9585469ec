/*
 * Builds the navigation actions that leave the property-details graph, each as a NavDirections
 * that carries a destination id and a Bundle of arguments. Callers get instances only through the
 * companion factories, which hide the concrete private classes behind the NavDirections type. The
 * Bundle is rebuilt each time arguments is read, from the values the action was created with.
 */
package gr.xe.android.property

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import gr.xe.shared.domain.communication.contactinfo.usecase.models.ContactInfo
import java.io.Serializable

/**
 * The private constructor prevents instances; the companion functions are the only entry point.
 */
class PropertyDetailsNavigationGraphDirections private constructor() {
  /**
   * Being a data class gives equality by adId, so two actions for the same ad compare equal.
   */
  private data class ActionPropertyDetailsScreenToFavoritesScreen(
    public val adId: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_propertyDetailsScreen_to_favoritesScreen

    /**
     * A new Bundle is built on each read, so changes made to one returned Bundle do not affect the
     * next.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("adId", this.adId)
        return result
      }
  }

  /**
   * Carries the whole ContactInfo object instead of separate strings, so it must be stored in the
   * Bundle as an object.
   */
  private data class ActionPropertyAdDetailsToPropertyAdDetailsCallScreen(
    public val contactInfo: ContactInfo,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_propertyAdDetails_to_propertyAdDetailsCallScreen

    /**
     * The choice between Parcelable and Serializable depends on the ContactInfo class, not on the
     * instance, so every call takes the same branch.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a class that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(ContactInfo::class.java)) {
          result.putParcelable("contactInfo", this.contactInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContactInfo::class.java)) {
          result.putSerializable("contactInfo", this.contactInfo as Serializable)
        } else {
          // The failure surfaces only when arguments is read, not when the action is created.
          throw UnsupportedOperationException(ContactInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Only email is non-nullable here; adUrl and adId may be null.
   */
  private data class ActionPropertyAdDetailsToReportFormScreen(
    public val adUrl: String?,
    public val email: String,
    public val adId: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_propertyAdDetails_to_reportFormScreen

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Null values are stored as null entries under their keys rather than being left out.
        result.putString("adUrl", this.adUrl)
        result.putString("email", this.email)
        result.putString("adId", this.adId)
        return result
      }
  }

  /**
   * Same three keys as the report action, but here email may also be null.
   */
  private data class ActionPropertyAdDetailsToContactFormScreen(
    public val adUrl: String?,
    public val email: String?,
    public val adId: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_propertyAdDetails_to_contactFormScreen

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("adUrl", this.adUrl)
        result.putString("email", this.email)
        result.putString("adId", this.adId)
        return result
      }
  }

  /**
   * Each factory returns NavDirections, so callers never depend on the private classes.
   */
  public companion object {
    public fun actionPropertyDetailsScreenToFavoritesScreen(adId: String): NavDirections =
        ActionPropertyDetailsScreenToFavoritesScreen(adId)

    public fun actionPropertyAdDetailsToPropertyAdDetailsCallScreen(contactInfo: ContactInfo):
        NavDirections = ActionPropertyAdDetailsToPropertyAdDetailsCallScreen(contactInfo)

    public fun actionPropertyAdDetailsToReportFormScreen(
      adUrl: String?,
      email: String,
      adId: String?,
    ): NavDirections = ActionPropertyAdDetailsToReportFormScreen(adUrl, email, adId)

    public fun actionPropertyAdDetailsToContactFormScreen(
      adUrl: String?,
      email: String?,
      adId: String?,
    ): NavDirections = ActionPropertyAdDetailsToContactFormScreen(adUrl, email, adId)
  }
}
