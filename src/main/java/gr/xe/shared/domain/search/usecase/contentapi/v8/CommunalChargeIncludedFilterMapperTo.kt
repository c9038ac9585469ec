/*
 * Builds a CommunalChargeIncludedFilter holding true when the source's flag is true; a false or
 * null flag produces no filter.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.CommunalChargeIncludedFilter

class CommunalChargeIncludedFilterMapperTo<T>(
    internal val communalChargeIncluded: (T) -> Boolean?
) : BooleanValuedFilterMapperTo<T, CommunalChargeIncludedFilter>(
    getBooleanValue = communalChargeIncluded,
    filter = { CommunalChargeIncludedFilter(value = it) },
)
