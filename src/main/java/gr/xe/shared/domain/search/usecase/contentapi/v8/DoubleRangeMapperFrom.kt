/*
 * Turns an optional Double range into a pair of string bounds, or null when there is no range or
 * neither bound is set.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.Range

class DoubleRangeMapperFrom : RangeMapperFrom<Double> {
    override fun Range<Double>?.mapFrom(): Pair<String?, String?>? {
        val min = this?.min
        val max = this?.max

        // One missing bound stays null in the pair. For example, Range(min = 50.0, max = null)
        // gives ("50.0", null).
        return if (min == null && max == null ) null
        else min?.toString() to max?.toString()
    }
}
