/*
 * Carries the single required adId argument for the property favorites screen and converts it to
 * and from a Bundle or SavedStateHandle under the same "adId" key. Both readers throw
 * IllegalArgumentException when the value is missing or null.
 */
package gr.xe.android.property.favorites

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PropertyFavoritesScreenArgs(
	val adId: String
) : NavArgs {
	fun toBundle(): Bundle {
		val result = Bundle()
		result.putString("adId", this.adId)
		return result
	}

	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		result["adId"] = this.adId
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): PropertyFavoritesScreenArgs {
			// The bundle's class loader is set to this class's loader before any value is read
			// from it.
			bundle.classLoader = PropertyFavoritesScreenArgs::class.java.classLoader
			val __adId : String?
			if (bundle.containsKey("adId")) {
				__adId = bundle.getString("adId")
				// A key can be present while its stored value is null, so presence and nullness
				// are checked separately, and each case throws its own message.
				if (__adId == null) {
					throw IllegalArgumentException("Argument \"adId\" is marked as non-null but was passed a null value.")
				}
			} else {
				throw IllegalArgumentException("Required argument \"adId\" is missing and does not have an android:defaultValue")
			}
			return PropertyFavoritesScreenArgs(__adId)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PropertyFavoritesScreenArgs {
			val __adId : String?
			if (savedStateHandle.contains("adId")) {
				// These are the same two checks as in fromBundle, so a handle built by
				// toSavedStateHandle reads back as an equal args object.
				__adId = savedStateHandle["adId"]
				if (__adId == null) {
					throw IllegalArgumentException("Argument \"adId\" is marked as non-null but was passed a null value")
				}
			} else {
				throw IllegalArgumentException("Required argument \"adId\" is missing and does not have an android:defaultValue")
			}
			return PropertyFavoritesScreenArgs(__adId)
		}
	}
}
