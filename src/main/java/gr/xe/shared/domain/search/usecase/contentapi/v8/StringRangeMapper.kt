/*
 * Converts both ways between an optional pair of string bounds and a Range<String>.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.shared.data.contentapi.search.service.request.filters.Range

internal class StringRangeMapper : RangeMapperTo<String>, RangeMapperFrom<String> {

    override fun Range<String>?.mapFrom(): Pair<String?, String?>? {
        return if (this != null && (min != null || max != null)) {
            min to max
        } else {
            null
        }
    }

    override fun Pair<String?, String?>.mapTo(): Range<String>? {
        // A range counts as absent only when both bounds are null, so ("100", null) maps to
        // Range("100", null), while (null, null) or a null range maps to null.
        return if (first == null && second == null) {
            null
        } else {
            Range(first, second)
        }
    }
}
