/*
 * Adapts a property subtype mapper into a mapper for the multi-valued ItemSubtypeFilter through
 * its base class. The secondary constructor builds that subtype mapper from a property type, which
 * may be null.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.ItemSubtypeFilter
import gr.xe.shared.domain.search.model.PropertySubtype
import gr.xe.shared.domain.search.model.PropertyType

class PropertySubtypeFilterMapperFrom(
    propertySubtypeMapper: PropertySubtypeMapperFrom
) : MultipleValuedFilterMapperFrom<PropertySubtype, ItemSubtypeFilter>(
    propertySubtypeMapper
) {
    constructor(
        propertyType: PropertyType?
    ) : this(PropertySubtypeMapperFrom(propertyType))
}
