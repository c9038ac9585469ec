/*
 * Parcelable id-and-count aggregation entry that passes both values up to its base class.
 */
package gr.xe.shared.domain.search.model

import kotlinx.parcelize.Parcelize

@Parcelize
data class SubCategoryAggregation(
    override val id: String,
    override val count: Int,
) : DefaultJobsProfsAggregation(id, count)
