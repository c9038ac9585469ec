/*
 * Parcelable enum listing the two sort orders for jobs and professionals search results.
 */
package gr.xe.shared.domain.search.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class JobsProfsSortingOption : Parcelable {
    RECOMMENDED,
    BY_DATE
}
