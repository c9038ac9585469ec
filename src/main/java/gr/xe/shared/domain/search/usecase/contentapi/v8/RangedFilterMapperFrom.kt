/*
 * Base for reading a RangedFilter back into an optional pair of string bounds.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.data.contentapi.search.service.request.filters.RangedFilter

abstract class RangedFilterMapperFrom<RF : RangedFilter>(
    private val rangeMapperFrom: RangeMapperFrom<Double>,
) : MapperFrom<Pair<String?, String?>?, RF?> {

    override fun RF?.mapFrom(): Pair<String?, String?>? = with(rangeMapperFrom) {
        // A null filter or a null value gives null; otherwise rangeMapperFrom converts the Double
        // range.
        this@mapFrom?.value?.mapFrom()
    }
}
