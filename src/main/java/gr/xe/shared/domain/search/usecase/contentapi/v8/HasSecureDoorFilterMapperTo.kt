/*
 * Hands BooleanValuedFilterMapperTo a caller-supplied T-to-Boolean? getter and the
 * HasSecureDoorFilter constructor reference; the getter is also exposed internally.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.HasSecureDoorFilter

public class HasSecureDoorFilterMapperTo<T>
public constructor(internal val hasSecureDoor: (T) -> Boolean?) :
    BooleanValuedFilterMapperTo<T, HasSecureDoorFilter>(
        getBooleanValue = hasSecureDoor,
        filter = ::HasSecureDoorFilter,
    )
