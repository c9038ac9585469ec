/*
 * Specializes MultipleValuedFilterMapperFrom for EnergyClass and EnergyClassFilter, supplying a
 * default EnergyClassMapper to convert between constant and string.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.EnergyClassFilter
import gr.xe.shared.domain.search.model.EnergyClass

internal class EnergyClassFilterMapperFrom(energyClassMapper: EnergyClassMapper = EnergyClassMapper()) :
    MultipleValuedFilterMapperFrom<EnergyClass, EnergyClassFilter>(energyClassMapper)
