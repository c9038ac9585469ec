/*
 * Collects the grouped and no-bidding special filters for T by running both sub-mappers in that
 * order; the secondary constructor builds them from boolean getters.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperTo

class SpecialFiltersMapper<T>(
    internal val groupedFilterMapper: GroupedFilterMapper<T>,
    internal val noBiddingFilterMapper: NoBiddingFilterMapper<T>,
) : MapperTo<T, List<String>> {

    constructor(
        grouped: (T) -> Boolean,
        noBidding: (T) -> Boolean,
    ): this(
        groupedFilterMapper = GroupedFilterMapper(grouped),
        noBiddingFilterMapper = NoBiddingFilterMapper(noBidding),
    )

    override fun T.mapTo(): List<String> {
        // Nulls are dropped, and unlike the ranged mapper an empty list is returned as is, never
        // null.
        return listOfNotNull(
            with(groupedFilterMapper) { mapTo() },
            with(noBiddingFilterMapper) { mapTo() },
        )
    }
}
