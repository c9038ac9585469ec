/*
 * Carries the optional adId navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle, always under the key "adId". Each to-method is paired with a from-method on
 * the companion, so a value written by one reads back through its counterpart.
 */
package gr.xe.android.jobsprofs.professionals.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ProfessionalsAdDetailsScreenArgs(
  public val adId: String? = null,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("adId", this.adId)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("adId", this.adId)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProfessionalsAdDetailsScreenArgs {
      // The class loader is set before any read so the Bundle unparcels its contents with this
      // class's loader.
      bundle.classLoader = ProfessionalsAdDetailsScreenArgs::class.java.classLoader
      val __adId : String?
      if (bundle.containsKey("adId")) {
        __adId = bundle.getString("adId")
      } else {
        // A missing key gives null, the same as the constructor default, so an empty Bundle still
        // builds valid args.
        __adId = null
      }
      return ProfessionalsAdDetailsScreenArgs(
        adId = __adId,
      )
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProfessionalsAdDetailsScreenArgs {
      val __adId : String?
      if (savedStateHandle.contains("adId")) {
        __adId = savedStateHandle["adId"]
      } else {
        __adId = null
      }
      return ProfessionalsAdDetailsScreenArgs(
        adId = __adId,
      )
    }
  }
}
