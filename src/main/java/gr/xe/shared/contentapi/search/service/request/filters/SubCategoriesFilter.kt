/*
 * A JobsProfsValuedFilter whose string list is serialized under the JSON key item.subcategories.
 */
package gr.xe.shared.contentapi.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "item.subcategories": ["A", "B"]
 */
@Serializable
data class SubCategoriesFilter(@SerialName("item.subcategories") override val value: List<String>) :
    JobsProfsValuedFilter() {
    /**
     * The empty companion lets extension functions be declared on SubCategoriesFilter, as
     * Range.Companion.create is for Range.
     */
    companion object
}
