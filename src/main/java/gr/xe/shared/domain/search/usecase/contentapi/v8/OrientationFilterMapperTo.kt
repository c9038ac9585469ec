/*
 * Configures the shared multi-valued filter mapper for orientations: the selector pulls an
 * optional Orientation list from a T, OrientationMapper supplies the enum-to-string codes, and
 * PropertyOrientationsFilter's constructor builds the filter.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.PropertyOrientationsFilter
import gr.xe.shared.domain.search.model.Orientation

internal class OrientationFilterMapperTo<T>(
    internal val orientations: (T) -> List<Orientation>?,
    orientationMapper: OrientationMapper = OrientationMapper()
) : MultipleValuedFilterMapperTo<T, Orientation, PropertyOrientationsFilter>(
    values = orientations,
    enumMapper = orientationMapper,
    valuedFilterCtor = ::PropertyOrientationsFilter
)
