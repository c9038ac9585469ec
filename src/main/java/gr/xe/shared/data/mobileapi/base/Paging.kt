/*
 * Holds the paging and sort state of an ad list, read from snake_case JSON keys and passable
 * between Android components as a Parcelable.
 */
package gr.xe.shared.data.mobileapi.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails when any of the six keys is absent.
 */
@Serializable
@Parcelize
data class Paging(
    @SerialName("sort_direction")
    val sortDirection: String,
    @SerialName("total_pages")
    val totalPages: Int,
    @SerialName("sort_by")
    val sortBy: String,
    @SerialName("total_ads")
    val totalAds: Int,
    @SerialName("current_page")
    val currentPage: Int,
    @SerialName("ads_per_page")
    val adsPerPage: Int
) : Parcelable
