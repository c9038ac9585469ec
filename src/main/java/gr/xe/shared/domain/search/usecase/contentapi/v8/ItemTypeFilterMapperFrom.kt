/*
 * Maps an ItemTypeFilter back to PropertyType values, handing the enum-valued base class a
 * PropertyTypeMapper that is default-built unless one is supplied.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.ItemTypeFilter
import gr.xe.shared.domain.search.model.PropertyType

class ItemTypeFilterMapperFrom(
  propertyTypeMapper: PropertyTypeMapper = PropertyTypeMapper()
) : EnumValuedFilterMapperFrom<PropertyType, ItemTypeFilter>(propertyTypeMapper)
