/*
 * Hands BooleanValuedFilterMapperTo a caller-supplied T-to-Boolean? getter and the
 * HasSemiOpenSpaceFilter constructor reference; the getter is also exposed internally.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.HasSemiOpenSpaceFilter

public class HasSemiOpenSpaceFilterMapperTo<T>
public constructor(internal val hasSemiOpenSpace: (T) -> Boolean?) :
    BooleanValuedFilterMapperTo<T, HasSemiOpenSpaceFilter>(
        getBooleanValue = hasSemiOpenSpace,
        filter = ::HasSemiOpenSpaceFilter,
    )
