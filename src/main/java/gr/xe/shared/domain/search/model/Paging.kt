/*
 * Parcelable paging counts for search results; only totalDocuments is optional and defaults to
 * null.
 */
package gr.xe.shared.domain.search.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Paging(
	val totalResults: Int,
	val totalDocuments: Int? = null,
	val currentPage: Int,
	val totalResultsWithReducedPrice: Int,
	val numberOfPages: Int,
) : Parcelable
