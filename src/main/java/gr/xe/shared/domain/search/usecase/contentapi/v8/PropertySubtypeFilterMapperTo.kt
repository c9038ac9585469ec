/*
 * Builds an ItemSubtypeFilter from T by giving MultipleValuedFilterMapperTo three things: the
 * propertySubtypes extractor, a PropertySubtypeMapperTo that turns each subtype into its code, and
 * the ItemSubtypeFilter constructor.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.ItemSubtypeFilter
import gr.xe.shared.domain.search.model.PropertySubtype

internal class PropertySubtypeFilterMapperTo<T>(
    internal val propertySubtypes: (T) -> List<PropertySubtype>,
    propertySubtypeMapper: PropertySubtypeMapperTo = PropertySubtypeMapperTo(),
) : MultipleValuedFilterMapperTo<T, PropertySubtype, ItemSubtypeFilter>(
    propertySubtypes,
    propertySubtypeMapper,
    ::ItemSubtypeFilter,
)
