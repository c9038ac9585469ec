/*
 * Emits the special filter value "grouped" when the extractor returns true, and null otherwise.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

class GroupedFilterMapper<T>(
    internal val grouped: T.() -> Boolean
) : SpecialFilterMapper<T>() {
    override fun T.mapTo(): String? = grouped().takeIf { it }?.let { "grouped" }
}
