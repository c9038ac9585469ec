/*
 * Hands BooleanValuedFilterMapperTo a caller-supplied T-to-Boolean? getter and the HasTentsFilter
 * constructor reference; the getter is also exposed internally.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.HasTentsFilter

public class HasTentsFilterMapperTo<T>
public constructor(internal val hasTents: (T) -> Boolean?) :
    BooleanValuedFilterMapperTo<T, HasTentsFilter>(
        getBooleanValue = hasTents,
        filter = ::HasTentsFilter,
    )
