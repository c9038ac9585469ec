/*
 * Hands BooleanValuedFilterMapperTo a caller-supplied T-to-Boolean? getter and the
 * HasPrivateTerraceFilter constructor reference; the getter is also exposed internally.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.HasPrivateTerraceFilter

public class HasPrivateTerraceFilterMapperTo<T>
public constructor(internal val hasPrivateTerrace: (T) -> Boolean?) :
    BooleanValuedFilterMapperTo<T, HasPrivateTerraceFilter>(
        getBooleanValue = hasPrivateTerrace,
        filter = ::HasPrivateTerraceFilter,
    )
