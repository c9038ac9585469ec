/*
 * Holds the three navigation arguments for the report form screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "adUrl", "email" and "adId". The writers always
 * store all three keys, even when a value is null, and the readers throw IllegalArgumentException
 * when any key is missing. A round trip through either container therefore gives back an equal
 * object. Only email must be non-null, while adUrl and adId may be null as long as their keys
 * exist.
 */
package gr.xe.android.property.details.reportform.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * email is the only non-null field, and both readers in the companion throw if the stored email
 * value is null.
 */
public data class ReportFormScreenArgs(
  public val adUrl: String?,
  public val email: String,
  public val adId: String?,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // putString keeps the key even when adUrl is null, which fromBundle needs because it checks
    // containsKey rather than the value.
    result.putString("adUrl", this.adUrl)
    result.putString("email", this.email)
    result.putString("adId", this.adId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["adUrl"] = this.adUrl
    result["email"] = this.email
    result["adId"] = this.adId
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ReportFormScreenArgs {
      // Sets the loader the bundle uses to unparcel its contents before any key is read.
      bundle.classLoader = ReportFormScreenArgs::class.java.classLoader
      val __adUrl : String?
      if (bundle.containsKey("adUrl")) {
        __adUrl = bundle.getString("adUrl")
      } else {
        throw IllegalArgumentException("Required argument \"adUrl\" is missing and does not have an android:defaultValue")
      }
      val __email : String?
      if (bundle.containsKey("email")) {
        __email = bundle.getString("email")
        // containsKey is true for a key stored with null, so a null email passes the first check
        // and must be rejected here.
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __adId : String?
      if (bundle.containsKey("adId")) {
        __adId = bundle.getString("adId")
      } else {
        throw IllegalArgumentException("Required argument \"adId\" is missing and does not have an android:defaultValue")
      }
      return ReportFormScreenArgs(__adUrl, __email, __adId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ReportFormScreenArgs {
      // Follows fromBundle check for check, so both containers accept and reject the same inputs.
      val __adUrl : String?
      if (savedStateHandle.contains("adUrl")) {
        __adUrl = savedStateHandle["adUrl"]
      } else {
        throw IllegalArgumentException("Required argument \"adUrl\" is missing and does not have an android:defaultValue")
      }
      val __email : String?
      if (savedStateHandle.contains("email")) {
        __email = savedStateHandle["email"]
        if (__email == null) {
          throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
      }
      val __adId : String?
      if (savedStateHandle.contains("adId")) {
        __adId = savedStateHandle["adId"]
      } else {
        throw IllegalArgumentException("Required argument \"adId\" is missing and does not have an android:defaultValue")
      }
      return ReportFormScreenArgs(__adUrl, __email, __adId)
    }
  }
}
