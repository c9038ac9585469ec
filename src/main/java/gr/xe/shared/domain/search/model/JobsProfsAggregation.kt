/*
 * Common parcelable type for search aggregations, which callers tell apart by subtype.
 */
package gr.xe.shared.domain.search.model

import android.os.Parcelable

sealed interface JobsProfsAggregation : Parcelable {
}
