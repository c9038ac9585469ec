/*
 * Holds the one required BusinessVertical argument for the premium screen and moves it in and out
 * of a Bundle or a SavedStateHandle under the key "vertical". The two factories read the key back
 * and throw in three cases: the key is absent, BusinessVertical can be neither parcelled nor
 * serialized, or the stored value is null. The two writers store the value as Parcelable when the
 * type allows it, and otherwise as Serializable. Because it is a data class, writing with toBundle
 * and reading with fromBundle gives back an equal instance.
 */
package gr.xe.android.premium.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import gr.xe.shared.data.verticals.BusinessVertical
import java.io.Serializable

data class PremiumScreenArgs(
    val vertical: BusinessVertical
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PremiumScreenArgs {
            // The class loader is set before reading so that a parcelled BusinessVertical can be
            // resolved with this module's classes.
            bundle.classLoader = PremiumScreenArgs::class.java.classLoader
            val __vertical : BusinessVertical?
            if (bundle.containsKey("vertical")) {
                // The storability check runs before the value is read, so an unsupported type
                // throws UnsupportedOperationException even when the key exists.
                if (Parcelable::class.java.isAssignableFrom(BusinessVertical::class.java) || Serializable::class.java.isAssignableFrom(BusinessVertical::class.java)) {
                    __vertical = bundle.get("vertical") as BusinessVertical?
                } else {
                    throw UnsupportedOperationException(BusinessVertical::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that maps to null is rejected with a different message than a key that is
                // missing, although both throw IllegalArgumentException.
                if (__vertical == null) {
                    throw IllegalArgumentException("Argument \"vertical\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vertical\" is missing and does not have an android:defaultValue")
            }
            return PremiumScreenArgs(__vertical)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PremiumScreenArgs {
            val __vertical : BusinessVertical?
            if (savedStateHandle.contains("vertical")) {
                if (Parcelable::class.java.isAssignableFrom(BusinessVertical::class.java) || Serializable::class.java.isAssignableFrom(BusinessVertical::class.java)) {
                    // The typed variable fixes the generic read's type, and no class loader step
                    // is needed here.
                    __vertical = savedStateHandle["vertical"]
                } else {
                    throw UnsupportedOperationException(BusinessVertical::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__vertical == null) {
                    throw IllegalArgumentException("Argument \"vertical\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vertical\" is missing and does not have an android:defaultValue")
            }
            return PremiumScreenArgs(__vertical)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both interfaces is stored with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(BusinessVertical::class.java)) {
            result.putParcelable("vertical", this.vertical as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BusinessVertical::class.java)) {
            result.putSerializable("vertical", this.vertical as Serializable)
        } else {
            throw UnsupportedOperationException(BusinessVertical::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // The checks use the same order as toBundle, so both containers hold the value in the same
        // form.
        if (Parcelable::class.java.isAssignableFrom(BusinessVertical::class.java)) {
            result.set("vertical", this.vertical as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BusinessVertical::class.java)) {
            result.set("vertical", this.vertical as Serializable)
        } else {
            throw UnsupportedOperationException(BusinessVertical::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
