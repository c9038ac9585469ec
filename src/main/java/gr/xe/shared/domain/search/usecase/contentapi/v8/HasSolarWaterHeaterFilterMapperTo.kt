/*
 * Hands BooleanValuedFilterMapperTo a caller-supplied T-to-Boolean? getter and the
 * HasSolarWaterHeaterFilter constructor reference; the getter is also exposed internally.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.HasSolarWaterHeaterFilter

public class HasSolarWaterHeaterFilterMapperTo<T>
public constructor(
    internal val hasSolarWaterHeater: (T) -> Boolean?
) :
    BooleanValuedFilterMapperTo<T, HasSolarWaterHeaterFilter>(
        getBooleanValue = hasSolarWaterHeater,
        filter = ::HasSolarWaterHeaterFilter,
    )
