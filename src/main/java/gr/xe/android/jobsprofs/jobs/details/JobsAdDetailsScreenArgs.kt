/*
 * Holds the optional ad id for the details screen. It writes that id to a Bundle or
 * SavedStateHandle and reads it back, always under the key "adId", so both directions must keep
 * using the same key.
 */
package gr.xe.android.jobsprofs.jobs.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class JobsAdDetailsScreenArgs(
    val adId: String? = null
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
        fun fromBundle(bundle: Bundle): JobsAdDetailsScreenArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = JobsAdDetailsScreenArgs::class.java.classLoader
            val adId : String?
            if (bundle.containsKey("adId")) {
                adId = bundle.getString("adId")
            } else {
                adId = null
            }
            return JobsAdDetailsScreenArgs(
                adId = adId
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): JobsAdDetailsScreenArgs {
            // Reads back the value written by toSavedStateHandle; if the key is absent, the result
            // is null, as with the Bundle path.
            val adId : String?
            if (savedStateHandle.contains("adId")) {
                adId = savedStateHandle["adId"]
            } else {
                adId = null
            }
            return JobsAdDetailsScreenArgs(
                adId = adId
            )
        }
    }
}
