/*
 * Specializes BooleanValuedFilterMapperFrom for HasElectricParkingDoorFilter; with no body, every
 * behaviour comes from the base class.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.HasElectricParkingDoorFilter

@Suppress("ClassNaming")
class HasElectricParkingDoorFilterMapperFrom :
    BooleanValuedFilterMapperFrom<HasElectricParkingDoorFilter>()
