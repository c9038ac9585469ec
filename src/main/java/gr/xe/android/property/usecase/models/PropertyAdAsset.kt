package gr.xe.android.property.usecase.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One of the images or videos of the [PropertyAd]
 *
 * @param typeTag a tag that describes whether this asset is an image or video
 * @param isPrimaryTag a tag that marks whether this is the main asset to be shown in the ad
 * @param path a url where the asset can be accessed
 */
@Parcelize
public data class PropertyAdAsset(
    val typeTag: Type? = null,
    val isPrimaryTag: String? = null,
    val path: String? = null
) : Parcelable {
    /**
     * A null typeTag on an asset means its kind is unknown, so callers must handle null as well as
     * these two values.
     */
    public enum class Type {
        IMAGE, VIDEO
    }
}
