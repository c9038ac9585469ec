/*
 * Passes a nullable Boolean getter on T and the HasNaturalGasFilter constructor to
 * BooleanValuedFilterMapperTo, adding no logic beyond storing the getter internally.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.HasNaturalGasFilter

@Suppress("ClassNaming")
class HasNaturalGasFilterMapperTo<T>(
    internal val hasNaturalGas: (T) -> Boolean?,
) : BooleanValuedFilterMapperTo<T, HasNaturalGasFilter>(hasNaturalGas, ::HasNaturalGasFilter)
