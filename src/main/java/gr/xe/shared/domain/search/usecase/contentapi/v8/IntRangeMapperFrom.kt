/*
 * Turns a Double range into a pair of integer strings, or null when the range itself or both its
 * bounds are null.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.Range

public class IntRangeMapperFrom internal constructor() : RangeMapperFrom<Double> {

    override fun Range<Double>?.mapFrom(): Pair<String?, String?>? {
        return if (this?.min != null || this?.max != null) {
            // toInt truncates toward zero and a missing bound stays null, so min 2.9 with max null
            // gives ("2", null).
            this.min?.toInt()?.toString() to this.max?.toInt()?.toString()
        } else {
            null
        }
    }
}
