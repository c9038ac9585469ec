/*
 * Parcelable filter option. selected is not parcelled, so the selection comes back false after a
 * parcel round trip.
 */
package gr.xe.android.model

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class FilterValueObject @JvmOverloads constructor(
		val name: String,
		val tag: String?,
		val id: String?,
		val extra: List<FilterValueObject>? = null
) : Parcelable {
	@IgnoredOnParcel
	var selected: Boolean = false

	@IgnoredOnParcel
	var selectedExtra: FilterValueObject?
		get() = extra?.find { it.selected }
		set(s) {
			// Extras are matched by id, so several extras that share the same id all become
			// selected.
			extra?.forEach { it.selected = it.id == s?.id }
		}
}
