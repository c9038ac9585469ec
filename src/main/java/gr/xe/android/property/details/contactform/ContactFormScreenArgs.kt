/*
 * Holds the three nullable strings that the contact form screen receives as navigation arguments.
 * It converts them to and from a Bundle or a SavedStateHandle under the keys "adUrl", "email" and
 * "adId". toBundle pairs with fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle,
 * so the key strings must match exactly on both sides of each pair. Every key is required, but its
 * value may be null.
 */
package gr.xe.android.property.details.contactform

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ContactFormScreenArgs(
  val adUrl: String?,
  val email: String?,
  val adId: String?
) : NavArgs {
  /**
   * putString also writes a null value under its key, which is what lets fromBundle's containsKey
   * checks pass for fields that are null.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("adUrl", this.adUrl)
    result.putString("email", this.email)
    result.putString("adId", this.adId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("adUrl", this.adUrl)
    result.set("email", this.email)
    result.set("adId", this.adId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ContactFormScreenArgs {
      bundle.classLoader = ContactFormScreenArgs::class.java.classLoader
      val __adUrl : String?
      if (bundle.containsKey("adUrl")) {
        __adUrl = bundle.getString("adUrl")
      } else {
        throw IllegalArgumentException("Required argument \"adUrl\" is missing and does not have an android:defaultValue")
      }
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __adId : String?
      if (bundle.containsKey("adId")) {
        __adId = bundle.getString("adId")
      } else {
        throw IllegalArgumentException("Required argument \"adId\" is missing and does not have an android:defaultValue")
      }
      return ContactFormScreenArgs(__adUrl, __email, __adId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ContactFormScreenArgs {
      // This applies the same presence rule as fromBundle: contains() tests only the key, so a
      // null stored under it is accepted and returned as null.
      val __adUrl : String?
      if (savedStateHandle.contains("adUrl")) {
        __adUrl = savedStateHandle["adUrl"]
      } else {
        throw IllegalArgumentException("Required argument \"adUrl\" is missing and does not have an android:defaultValue")
      }
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __adId : String?
      if (savedStateHandle.contains("adId")) {
        __adId = savedStateHandle["adId"]
      } else {
        throw IllegalArgumentException("Required argument \"adId\" is missing and does not have an android:defaultValue")
      }
      return ContactFormScreenArgs(__adUrl, __email, __adId)
    }
  }
}
