/*
 * Emits the special filter "no_bidding" when the flag is true, otherwise null.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

class NoBiddingFilterMapper<T>(internal val noBidding: (T) -> Boolean) : SpecialFilterMapper<T>(
) {
    override fun T.mapTo(): String? {
        return if (noBidding(this)) "no_bidding" else null
    }
}
