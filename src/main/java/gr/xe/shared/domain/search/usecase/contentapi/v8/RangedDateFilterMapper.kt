/*
 * Base for mappers that turn a date range read from T into a ranged date filter. Each bound is
 * formatted with isoInstant, then passed through StringRangeMapper, then wrapped by
 * rangeDateFilterCtor.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.datetime.isoInstant
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.data.contentapi.search.service.request.filters.Range
import gr.xe.shared.data.contentapi.search.service.request.filters.RangedDateFilter
import kotlin.ranges.ClosedRange
import kotlinx.datetime.Instant

abstract class RangedDateFilterMapper<T, RF : RangedDateFilter> internal constructor(
    internal val range: (T) -> ClosedRange<Instant>?,
    internal val rangeDateFilterCtor: (Range<String>) -> RF,
    private val rangeMapper: StringRangeMapper = StringRangeMapper(),
) : MapperTo<T, RF?> {

    override fun T.mapTo(): RF? = with(rangeMapper) {
        // A null range from the accessor, or a null Range from the string mapper, yields a null
        // filter.
        range(this@mapTo)?.let {
            (it.start.isoInstant to it.endInclusive.isoInstant).mapTo()
        }?.let(rangeDateFilterCtor)
    }
}
