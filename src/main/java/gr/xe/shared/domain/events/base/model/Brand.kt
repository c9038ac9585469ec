/*
 * A closed set of brands that an event can carry, parcelable through Parcelize.
 */
package gr.xe.shared.domain.events.base.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class Brand : Parcelable {
    @Parcelize
    data object XE : Brand()

    @Parcelize
    data object Unknown : Brand()
}
