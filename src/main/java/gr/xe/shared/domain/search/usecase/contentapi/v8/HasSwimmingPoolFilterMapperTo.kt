/*
 * Hands BooleanValuedFilterMapperTo a caller-supplied T-to-Boolean? getter and the
 * HasSwimmingPoolFilter constructor reference; the getter is exposed internally as hasPool.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.HasSwimmingPoolFilter

public class HasSwimmingPoolFilterMapperTo<T>
public constructor(
    internal val hasPool: (T) -> Boolean?
) :
    BooleanValuedFilterMapperTo<T, HasSwimmingPoolFilter>(
        getBooleanValue = hasPool,
        filter = ::HasSwimmingPoolFilter,
    )
