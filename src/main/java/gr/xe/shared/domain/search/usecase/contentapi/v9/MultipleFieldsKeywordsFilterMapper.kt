/*
 * Maps the free-text keywords in both directions between the filter values and a list of freetext
 * filters.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v9

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.data.contentapi.search.service.request.filters.MultipleFieldsKeywordsFilter
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.filters.JobsFreetextFilter
import gr.xe.shared.domain.search.model.JobsFilterValues

class MultipleFieldsKeywordsFilterMapper :
    MapperTo<JobsFilterValues, List<MultipleFieldsKeywordsFilter>?>,
    MapperFrom<String?, List<MultipleFieldsKeywordsFilter>> {

    /**
     * Only the first filter's text is read, which mirrors mapTo. An empty list gives null.
     */
    override fun List<MultipleFieldsKeywordsFilter>.mapFrom(): String? {
        return firstOrNull()?.text
    }

    override fun JobsFilterValues.mapTo(): List<MultipleFieldsKeywordsFilter>? {
        // Null keywords give a null list. Any other value becomes a one-element list.
        return keywords?.let { listOf(JobsFreetextFilter(it)) }
    }
}
