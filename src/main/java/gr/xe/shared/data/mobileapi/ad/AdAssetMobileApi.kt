/*
 * Holds one media asset of an ad, decoded from JSON keys prefixed "Asset." and passed between
 * Android components as a Parcelable.
 */
package gr.xe.shared.data.mobileapi.ad

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class AdAssetMobileApi(
    @SerialName("Asset.type_tag") val typeTag: Type? = null,
    @SerialName("Asset.is_primary_tag") val isPrimaryTag: String? = null,
    @SerialName("Asset.path") val path: String? = null,
) : Parcelable {
    /**
     * Constants are matched by name, so the JSON must send exactly IMAGE or VIDEO.
     */
    @Serializable
    enum class Type {
        IMAGE,
        VIDEO,
    }
}
