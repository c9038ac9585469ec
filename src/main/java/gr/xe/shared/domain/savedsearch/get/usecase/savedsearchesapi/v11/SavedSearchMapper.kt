/*
 * Converts one saved search record from the v11 saved searches API into the domain
 * PropertySavedSearch. Each nested part is handed to its own mapper inside a with block, and each
 * is reached through a safe call, so a missing part stays null in the result instead of being
 * mapped.
 */
package gr.xe.shared.domain.savedsearch.get.usecase.savedsearchesapi.v11

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.data.savedsearchesapi.v11.model.SavedSearch
import gr.xe.shared.domain.savedsearch.create.usecase.savedsearchesapi.v9.NotificationDestinationMapper
import gr.xe.shared.domain.savedsearch.create.usecase.savedsearchesapi.v9.NotificationFrequencyMapper
import gr.xe.shared.domain.savedsearch.get.usecase.models.PropertySavedSearch
import gr.xe.shared.domain.search.usecase.contentapi.v8.PropertyFiltersMapper

public class SavedSearchMapper(
    private val notificationFrequencyMapper: NotificationFrequencyMapper = NotificationFrequencyMapper(),
    private val notificationDestinationMapper: NotificationDestinationMapper = NotificationDestinationMapper(),
    private val filtersMapperProvider: (Boolean) -> PropertyFiltersMapper = { PropertyFiltersMapper(it) },
) : MapperFrom<PropertySavedSearch, SavedSearch> {

    // A null searchId becomes an empty id string rather than null, while searchName is copied
    // unchanged.
    override fun SavedSearch.mapFrom(): PropertySavedSearch = PropertySavedSearch(
        id = searchId.orEmpty(),
        title = searchName,
        notificationFrequency = with(notificationFrequencyMapper) { notificationFrequency?.mapFrom() },
        notificationDestinations = with(notificationDestinationMapper) { contactDetails?.mapFrom() },
        propertySearchFilters = with(filtersMapperProvider(false)) { searchRequest?.mapFrom() },
    )
}
