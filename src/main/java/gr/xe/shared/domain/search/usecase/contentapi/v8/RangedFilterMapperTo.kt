/*
 * Base for mappers that read min and max strings from T and build a RangedFilter, using
 * DoubleRangeMapperTo by default and then rangeFilterCtor.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.data.contentapi.search.service.request.filters.Range
import gr.xe.shared.data.contentapi.search.service.request.filters.RangedFilter

abstract class RangedFilterMapperTo<T, RF : RangedFilter> internal constructor(
    internal val min: (T) -> String?,
    internal val max: (T) -> String?,
    internal val rangeFilterCtor: (Range<Double>) -> RF,
    private val rangeMapperTo: RangeMapperTo<Double> = DoubleRangeMapperTo(),
) : MapperTo<T, RF?> {

    /**
     * Blank bounds become null before mapping, so whitespace counts as unset. If the range mapper
     * returns null, no filter is built.
     */
    override fun T.mapTo(): RF? = with(rangeMapperTo) {
        (min(this@mapTo)?.ifBlank { null } to
                max(this@mapTo)?.ifBlank { null }).mapTo()
    }?.let { range -> rangeFilterCtor(range) }

}
