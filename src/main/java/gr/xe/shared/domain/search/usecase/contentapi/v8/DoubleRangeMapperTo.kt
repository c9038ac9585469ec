/*
 * Parses a pair of optional string bounds into a Double range, or null when both strings are
 * absent.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.Range
import kotlin.text.toDoubleOrNull

class DoubleRangeMapperTo : RangeMapperTo<Double> {
    override fun Pair<String?, String?>.mapTo(): Range<Double>? {
        val (min, max) = this

        // A string that doesn't parse becomes a null bound. For example, ("abc", "200") gives
        // Range(null, 200.0), and two unparsable strings give a range with both bounds null rather
        // than null.
        return if (min == null && max == null) null
        else Range(min = min?.toDoubleOrNull(), max = max?.toDoubleOrNull())
    }
}
