/*
 * Carries the image position where the carousel starts. It writes and reads that position under
 * the key "imagePosition" in a Bundle or a SavedStateHandle. Both readers fall back to 0 when the
 * key is absent, matching the constructor default.
 */
package gr.xe.android.property.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class PropertyAdDetailsImagesCarouselScreenArgs(
  val imagePosition: Int = 0,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("imagePosition", this.imagePosition)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["imagePosition"] = this.imagePosition
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PropertyAdDetailsImagesCarouselScreenArgs {
      // The bundle's class loader is set to this class's loader before any value is read.
      bundle.classLoader = PropertyAdDetailsImagesCarouselScreenArgs::class.java.classLoader
      val __imagePosition : Int
      // A missing key gives 0 instead of reading a value that isn't there.
      if (bundle.containsKey("imagePosition")) {
        __imagePosition = bundle.getInt("imagePosition")
      } else {
        __imagePosition = 0
      }
      return PropertyAdDetailsImagesCarouselScreenArgs(__imagePosition)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        PropertyAdDetailsImagesCarouselScreenArgs {
      val __imagePosition : Int?
      if (savedStateHandle.contains("imagePosition")) {
        __imagePosition = savedStateHandle["imagePosition"]
        // A key that is present but holds null is rejected, while an absent key defaults to 0.
        if (__imagePosition == null) {
          throw IllegalArgumentException("Argument \"imagePosition\" of type integer does not support null values")
        }
      } else {
        __imagePosition = 0
      }
      return PropertyAdDetailsImagesCarouselScreenArgs(__imagePosition)
    }
  }
}
