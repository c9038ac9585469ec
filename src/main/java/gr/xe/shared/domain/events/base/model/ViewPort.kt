/*
 * The viewport width and height, held as nullable strings rather than numbers, parcelable.
 */
package gr.xe.shared.domain.events.base.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ViewPort(
    val width: String?,
    val height: String?
) : Parcelable
