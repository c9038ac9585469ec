/*
 * Holds a subcategory id with its count, extending the default id-and-count base directly.
 */
package gr.xe.shared.contentapi.search.usecase.aggregations

import kotlinx.parcelize.Parcelize

@Parcelize
data class SubCategoryAggregation(
    override val id: String,
    override val count: Int
) : DefaultJobsProfsAggregation(id, count)
