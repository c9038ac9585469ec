/*
 * The device an event came from; every field is nullable, and the class is parcelable.
 */
package gr.xe.shared.domain.events.base.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Device(
    val userAgent: String?,
    val language: String?,
    val viewPort: ViewPort?
) : Parcelable
