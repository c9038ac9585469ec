/*
 * Carries the arguments for the create-saved-search screen and converts them to and from a Bundle
 * or a SavedStateHandle under the fixed keys "search", "userId", "filters" and "vertical". The two
 * to-methods write each property under its key, and the companion's two from-methods read the same
 * keys back, so a key renamed in one method must be renamed in all four. Only vertical is
 * required: both readers throw IllegalArgumentException when its key is absent or holds null,
 * while absent optional keys become null. Whether filters and vertical are stored as Parcelable or
 * Serializable is decided at runtime by checking their classes.
 */
package gr.xe.android.adactions.savedsearch.view

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import gr.xe.shared.data.mobileapi.savedsearch.FiltersMobileApi
import gr.xe.shared.data.verticals.BusinessVertical
import java.io.Serializable

/**
 * vertical has no default, so it is the only constructor argument a caller must supply; the other
 * three default to null, which is also what the readers produce for a missing key.
 */
data class CreateSavedSearchScreenArgs(
    val vertical: BusinessVertical,
    val search: String? = null,
    val userId: String? = null,
    val filters: FiltersMobileApi? = null
) : NavArgs {
    @Suppress("CyclomaticComplexMethod", "UNCHECKED_CAST", "LongMethod")
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null search is still stored under its key, so fromBundle finds the key present and
        // reads back null, the same result as if the key were absent.
        result.putString("search", this.search)
        result.putString("userId", this.userId)
        // The test is on the class, not the instance, so the same branch runs on every call, and a
        // null filters passes through the nullable cast unchanged.
        if (Parcelable::class.java.isAssignableFrom(FiltersMobileApi::class.java)) {
            result.putParcelable("filters", this.filters as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(FiltersMobileApi::class.java)) {
            result.putSerializable("filters", this.filters as Serializable?)
        }
        // vertical is non-null, so it is cast to a non-null type; if its class were neither
        // Parcelable nor Serializable, building the bundle would throw rather than leave out the
        // required key.
        if (Parcelable::class.java.isAssignableFrom(BusinessVertical::class.java)) {
            result.putParcelable("vertical", this.vertical as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BusinessVertical::class.java)) {
            result.putSerializable("vertical", this.vertical as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${BusinessVertical::class.java.name} must implement Parcelable or Serializable " +
                    "or must be an Enum."
            )
        }
        return result
    }

    @Suppress("CyclomaticComplexMethod", "UNCHECKED_CAST", "LongMethod")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // set accepts any value, so a null is stored under the key just as toBundle does.
        result.set("search", this.search)
        result.set("userId", this.userId)
        if (Parcelable::class.java.isAssignableFrom(FiltersMobileApi::class.java)) {
            result.set("filters", this.filters)
        } else if (Serializable::class.java.isAssignableFrom(FiltersMobileApi::class.java)) {
            result.set("filters", this.filters as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(BusinessVertical::class.java)) {
            result.set("vertical", this.vertical as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BusinessVertical::class.java)) {
            result.set("vertical", this.vertical as Serializable)
        } else {
            throw UnsupportedOperationException(
                "${BusinessVertical::class.java.name} must implement Parcelable or Serializable " +
                    "or must be an Enum."
            )
        }
        return result
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateSavedSearchScreenArgs {
            // The class loader must be set before any read so that Parcelable values can be
            // rebuilt with this app's classes.
            bundle.setClassLoader(CreateSavedSearchScreenArgs::class.java.classLoader)
            val __search : String?
            if (bundle.containsKey("search")) {
                __search = bundle.getString("search")
            } else {
                __search = null
            }
            val __userId : String?
            if (bundle.containsKey("userId")) {
                __userId = bundle.getString("userId")
            } else {
                __userId = null
            }
            val __filters : FiltersMobileApi?
            if (bundle.containsKey("filters")) {
                if (Parcelable::class.java.isAssignableFrom(FiltersMobileApi::class.java) ||
                    Serializable::class.java.isAssignableFrom(FiltersMobileApi::class.java)) {
                    // get returns the stored object untyped, and it is cast back; a value of
                    // another type under this key fails with ClassCastException.
                    __filters = bundle.get("filters") as FiltersMobileApi?
                } else {
                    throw UnsupportedOperationException(FiltersMobileApi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __filters = null
            }
            // Unlike the optional keys, a missing vertical key is an error, not a null.
            val __vertical : BusinessVertical?
            if (bundle.containsKey("vertical")) {
                if (Parcelable::class.java.isAssignableFrom(BusinessVertical::class.java) ||
                    Serializable::class.java.isAssignableFrom(BusinessVertical::class.java)) {
                    __vertical = bundle.get("vertical") as BusinessVertical?
                } else {
                    throw UnsupportedOperationException(BusinessVertical::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Even with the key present, a stored null is rejected because the constructor
                // needs a non-null vertical.
                if (__vertical == null) {
                    throw IllegalArgumentException("Argument \"vertical\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vertical\" is missing and does not have an android:defaultValue")
            }
            // Arguments are passed in declaration order with vertical first, not in the order they
            // were read.
            return CreateSavedSearchScreenArgs(__vertical, __search, __userId, __filters)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CreateSavedSearchScreenArgs {
            val __search : String?
            if (savedStateHandle.contains("search")) {
                __search = savedStateHandle["search"]
            } else {
                __search = null
            }
            val __userId : String?
            if (savedStateHandle.contains("userId")) {
                __userId = savedStateHandle["userId"]
            } else {
                __userId = null
            }
            val __filters : FiltersMobileApi?
            if (savedStateHandle.contains("filters")) {
                if (Parcelable::class.java.isAssignableFrom(FiltersMobileApi::class.java) ||
                    Serializable::class.java.isAssignableFrom(FiltersMobileApi::class.java)) {
                    __filters = savedStateHandle["filters"]
                } else {
                    throw UnsupportedOperationException(FiltersMobileApi::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __filters = null
            }
            // Here the args are built inside the branch, so every path through this block either
            // returns or throws.
            if (savedStateHandle.contains("vertical")) {
                if (Parcelable::class.java.isAssignableFrom(BusinessVertical::class.java) ||
                    Serializable::class.java.isAssignableFrom(BusinessVertical::class.java)) {
                    val __vertical = savedStateHandle.get<BusinessVertical?>("vertical")
                    if (__vertical == null) {
                        throw IllegalArgumentException("Argument \"vertical\" is marked as non-null but was passed a null value")
                    }
                    return CreateSavedSearchScreenArgs(__vertical, __search, __userId, __filters)
                } else {
                    throw UnsupportedOperationException(BusinessVertical::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vertical\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
