/*
 * Reads the communal charge flag as the filter's first Boolean, via the shared base class.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.CommunalChargeIncludedFilter

class CommunalChargeIncludedFilterMapperFrom :
    BooleanValuedFilterMapperFrom<CommunalChargeIncludedFilter>()
