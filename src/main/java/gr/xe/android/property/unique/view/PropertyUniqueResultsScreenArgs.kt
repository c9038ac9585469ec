/*
 * Holds the one required navigation argument, adGroupId, and converts it to and from a Bundle and
 * a SavedStateHandle, both under the key "adGroupId". The factory methods throw
 * IllegalArgumentException when the key is missing or holds null, so a built instance never
 * carries a null id.
 */
package gr.xe.android.property.unique.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PropertyUniqueResultsScreenArgs(
  val adGroupId: String
) : NavArgs {
  /**
   * Writes the same key that fromBundle reads, so a round trip gives back an equal data-class
   * instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("adGroupId", this.adGroupId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("adGroupId", this.adGroupId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PropertyUniqueResultsScreenArgs {
      // The class loader is set before reading so that any parcelled values in the bundle resolve
      // through this class's loader.
      bundle.classLoader = PropertyUniqueResultsScreenArgs::class.java.classLoader
      val __adGroupId : String?
      if (bundle.containsKey("adGroupId")) {
        __adGroupId = bundle.getString("adGroupId")
        if (__adGroupId == null) {
          throw IllegalArgumentException("Argument \"adGroupId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"adGroupId\" is missing and does not have an android:defaultValue")
      }
      return PropertyUniqueResultsScreenArgs(__adGroupId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PropertyUniqueResultsScreenArgs {
      val __adGroupId : String?
      if (savedStateHandle.contains("adGroupId")) {
        __adGroupId = savedStateHandle["adGroupId"]
        if (__adGroupId == null) {
          throw IllegalArgumentException("Argument \"adGroupId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"adGroupId\" is missing and does not have an android:defaultValue")
      }
      return PropertyUniqueResultsScreenArgs(__adGroupId)
    }
  }
}
