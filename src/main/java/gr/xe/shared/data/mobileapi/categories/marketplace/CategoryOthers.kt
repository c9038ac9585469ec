package gr.xe.shared.data.mobileapi.categories.marketplace

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A marketplace ("others") category of the categories info reply, with its sub-categories if any.
 */
@Serializable
@Parcelize
data class CategoryOthers(
    val label: String,
    @SerialName("sub_categories") val subCategories: List<CategoryOthers>? = null,
) : Parcelable
