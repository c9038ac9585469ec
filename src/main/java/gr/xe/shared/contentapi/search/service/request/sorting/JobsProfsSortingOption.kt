/*
 * Two sorting choices, Parcelable so they can be put into Android Parcels.
 */
package gr.xe.shared.contentapi.search.service.request.sorting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class JobsProfsSortingOption: Parcelable {
    RECOMMENDED, BY_DATE
}
