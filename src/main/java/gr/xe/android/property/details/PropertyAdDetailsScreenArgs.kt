/*
 * Holds the optional ad identifier passed to the ad details screen and converts it to and from a
 * Bundle or a SavedStateHandle. Both directions use the key "adId", so a writer and a reader must
 * agree on that exact string.
 */
package gr.xe.android.property.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class PropertyAdDetailsScreenArgs(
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
    public fun fromBundle(bundle: Bundle): PropertyAdDetailsScreenArgs {
      bundle.setClassLoader(PropertyAdDetailsScreenArgs::class.java.classLoader)
      val __adId : String?
      if (bundle.containsKey("adId")) {
        __adId = bundle.getString("adId")
      } else {
        __adId = null
      }
      return PropertyAdDetailsScreenArgs(__adId)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PropertyAdDetailsScreenArgs {
      // This follows the same rule as fromBundle, so arguments restored from saved state behave
      // like ones read from a Bundle.
      val __adId : String?
      if (savedStateHandle.contains("adId")) {
        __adId = savedStateHandle["adId"]
      } else {
        __adId = null
      }
      return PropertyAdDetailsScreenArgs(__adId)
    }
  }
}
