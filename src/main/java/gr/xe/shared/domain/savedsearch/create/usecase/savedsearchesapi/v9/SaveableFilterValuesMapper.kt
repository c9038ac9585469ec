package gr.xe.shared.domain.savedsearch.create.usecase.savedsearchesapi.v9

import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.search.model.JobsFilterValues

/**
 * Produces the filter values that are stored with a saved search.
 */
class SaveableFilterValuesMapper : MapperTo<JobsFilterValues, JobsFilterValues> {

    // Clears the one value that is not stored with a saved search
    override fun JobsFilterValues.mapTo(): JobsFilterValues {
        return copy(keywords = null)
    }
}
