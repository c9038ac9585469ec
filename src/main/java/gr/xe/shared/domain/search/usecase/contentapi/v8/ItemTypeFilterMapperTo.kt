/*
 * Builds an ItemTypeFilter by reading an item's PropertyType and converting it with
 * PropertyTypeMapper for the string-valued base mapper.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.ItemTypeFilter
import gr.xe.shared.domain.search.model.PropertyType

class ItemTypeFilterMapperTo<T>(internal val propertyType: (T) -> PropertyType?, propertyTypeMapper: PropertyTypeMapper = PropertyTypeMapper()) :
    StringValuedFilterMapperTo<T, ItemTypeFilter>(
        values = { item -> with(propertyTypeMapper) { propertyType(item)?.mapTo() } },
        valuedFilterCtor = ::ItemTypeFilter,
    )
