/*
 * Hands BooleanValuedFilterMapperTo a caller-supplied T-to-Boolean? getter and the
 * HasStorageSpaceFilter constructor reference; the getter is also exposed internally.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.HasStorageSpaceFilter

public class HasStorageSpaceFilterMapperTo<T>
public constructor(internal val hasStorageSpace: (T) -> Boolean?) :
    BooleanValuedFilterMapperTo<T, HasStorageSpaceFilter>(
        getBooleanValue = hasStorageSpace,
        filter = ::HasStorageSpaceFilter,
    )
