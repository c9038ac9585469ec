/*
 * Parcelable paging state of a search result, holding ad totals and page counters.
 */
package gr.xe.shared.contentapi.search.usecase.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Paging(
        val totalAds: Int,
        val currentPage: Int,
        val totalResultsWithReducedPrice: Int,
        val numberOfPages: Int
) : Parcelable
