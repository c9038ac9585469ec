/*
 * Gives BooleanValuedFilterMapperTo a getter that reads a nullable Boolean from T and the
 * HasParkingFilter constructor; it declares no other logic.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.HasParkingFilter

@Suppress("ClassNaming")
class HasParkingFilterMapperTo<T>(
    internal val hasParking: (T) -> Boolean?,
) : BooleanValuedFilterMapperTo<T, HasParkingFilter>(hasParking, ::HasParkingFilter)
