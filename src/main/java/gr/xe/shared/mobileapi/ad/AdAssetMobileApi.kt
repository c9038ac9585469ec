/*
 * Holds one ad asset read from JSON keys prefixed "Asset." and can be passed as a Parcelable; each
 * field defaults to null, so absent keys decode as null.
 */
package gr.xe.shared.mobileapi.ad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AdAssetMobileApi(
    @SerialName("Asset.type_tag")
    val typeTag: Type? = null,
    @SerialName("Asset.is_primary_tag")
    val isPrimaryTag: String? = null,
    @SerialName("Asset.path")
    val path: String? = null,
) : Parcelable {
    /**
     * Each value decodes from a string matching its exact constant name.
     */
    @Serializable
    enum class Type {
        IMAGE,
        VIDEO,
    }

    companion object
}
