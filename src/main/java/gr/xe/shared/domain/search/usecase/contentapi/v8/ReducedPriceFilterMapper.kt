/*
 * Yields "reduced_price" when the predicate holds for the input and null otherwise; the default
 * predicate holds for every input.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

internal class ReducedPriceFilterMapper<T>(internal val reducedPrice: (T) -> Boolean = { true }) : SpecialFilterMapper<T>() {

    override fun T.mapTo(): String? {
        return "reduced_price".takeIf {
            reducedPrice(this)
        }
    }
}
