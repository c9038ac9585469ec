/*
 * Passes a getter that yields a nullable Boolean from T, together with the
 * HasElectricParkingDoorFilter constructor reference, to BooleanValuedFilterMapperTo, which does
 * all the work.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.HasElectricParkingDoorFilter

@Suppress("ClassNaming")
class HasElectricParkingDoorFilterMapperTo<T>(
    internal val hasElectricParkingDoor: (T) -> Boolean?,
) : BooleanValuedFilterMapperTo<T, HasElectricParkingDoorFilter>(
    hasElectricParkingDoor,
    ::HasElectricParkingDoorFilter,
)
