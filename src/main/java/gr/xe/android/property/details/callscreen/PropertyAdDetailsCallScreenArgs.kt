/*
 * Carries one required ContactInfo argument for the call screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "contactInfo". Each direction chooses the storage
 * form with a run-time check: Parcelable first, then Serializable. If ContactInfo is neither, it
 * throws UnsupportedOperationException. The reading methods require the key to be present and its
 * value to be non-null, and throw IllegalArgumentException otherwise. The writers and readers must
 * therefore keep using the same key string.
 */
package gr.xe.android.property.details.callscreen

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import gr.xe.shared.domain.communication.contactinfo.usecase.models.ContactInfo
import java.io.Serializable

/**
 * Navigation arguments of the property ad details call screen.
 */
data class PropertyAdDetailsCallScreenArgs(
    val contactInfo: ContactInfo
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not on the instance, so every call takes the
        // same branch. Because Parcelable is tried first, a type that implements both interfaces
        // is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ContactInfo::class.java)) {
            result.putParcelable("contactInfo", this.contactInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContactInfo::class.java)) {
            result.putSerializable("contactInfo", this.contactInfo as Serializable)
        } else {
            throw UnsupportedOperationException(ContactInfo::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * This does the same conversion as toBundle but targets a SavedStateHandle, which takes the
     * value through set in either form.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ContactInfo::class.java)) {
            result.set("contactInfo", this.contactInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContactInfo::class.java)) {
            result.set("contactInfo", this.contactInfo as Serializable)
        } else {
            throw UnsupportedOperationException(ContactInfo::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PropertyAdDetailsCallScreenArgs {
            // The class loader is set before reading so that a Parcelable value can be
            // unmarshalled into classes that this module's loader can see.
            bundle.classLoader = PropertyAdDetailsCallScreenArgs::class.java.classLoader
            val __contactInfo : ContactInfo?
            if (bundle.containsKey("contactInfo")) {
                if (Parcelable::class.java.isAssignableFrom(ContactInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(ContactInfo::class.java)) {
                    // bundle.get returns the stored object whichever put method wrote it, so this
                    // one read covers both forms. The cast throws if the key holds a value of
                    // another type.
                    __contactInfo = bundle.get("contactInfo") as ContactInfo?
                } else {
                    throw UnsupportedOperationException(ContactInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, just like a missing key,
                // because the constructor takes a non-null ContactInfo.
                if (__contactInfo == null) {
                    throw IllegalArgumentException("""Argument "contactInfo" is marked as non-null but was passed a null value.""")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contactInfo\" is missing and does not have an android:defaultValue")
            }
            return PropertyAdDetailsCallScreenArgs(__contactInfo)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            PropertyAdDetailsCallScreenArgs {
            // This mirrors fromBundle but has no class loader step, and it reads through the typed
            // get of SavedStateHandle.
            val __contactInfo : ContactInfo?
            if (savedStateHandle.contains("contactInfo")) {
                if (Parcelable::class.java.isAssignableFrom(ContactInfo::class.java) ||
                    Serializable::class.java.isAssignableFrom(ContactInfo::class.java)) {
                    __contactInfo = savedStateHandle.get<ContactInfo?>("contactInfo")
                } else {
                    throw UnsupportedOperationException(ContactInfo::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__contactInfo == null) {
                    throw IllegalArgumentException("""Argument "contactInfo" is marked as non-null but was passed a null value""")
                }
            } else {
                throw IllegalArgumentException("Required argument \"contactInfo\" is missing and does not have an android:defaultValue")
            }
            return PropertyAdDetailsCallScreenArgs(__contactInfo)
        }
    }
}
