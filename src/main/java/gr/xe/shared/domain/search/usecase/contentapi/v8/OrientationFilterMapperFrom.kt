/*
 * Maps a PropertyOrientationsFilter back to Orientation values by passing OrientationMapper, a new
 * one unless supplied, to the multiple-valued base.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.PropertyOrientationsFilter
import gr.xe.shared.domain.search.model.Orientation

internal class OrientationFilterMapperFrom(orientationMapper: OrientationMapper = OrientationMapper()) :
    MultipleValuedFilterMapperFrom<Orientation, PropertyOrientationsFilter>(enumMapper = orientationMapper)
