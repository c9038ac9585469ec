/*
 * Gathers the ranged date filters for T into a list, which here holds only the ad-age filter built
 * from the adAge accessor.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.data.contentapi.search.service.request.filters.RangedDateFilter
import gr.xe.shared.domain.search.model.AdAge

class RangedDateFiltersMapper<T>(
    internal val adAgeFilterMapper: AdAgeFilterMapper<T>
) : MapperTo<T, List<RangedDateFilter>?> {

    constructor(
        adAge: (T) -> AdAge?
    ) : this(AdAgeFilterMapper(adAge))

    /**
     * ifEmpty turns an empty list into null, so a missing ad age gives null, not an empty list.
     */
    override fun T.mapTo(): List<RangedDateFilter>? =
        listOfNotNull(
            with(adAgeFilterMapper) { this@mapTo.mapTo() }
        ).ifEmpty { null }
}
