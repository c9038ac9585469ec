package gr.xe.shared.domain.savedsearch.create.usecase.savedsearchesapi.v11

import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.search.model.PropertySearchFilters

/**
 * Produces the property search filters that are stored with a saved search.
 */
class SaveablePropertySearchFiltersMapper : MapperTo<PropertySearchFilters, PropertySearchFilters> {

    // Clears the free text, which is not stored with a saved search
    override fun PropertySearchFilters.mapTo(): PropertySearchFilters {
        // copy keeps every other filter as it was and leaves the receiver unchanged.
        return copy(keywords = null)
    }
}
