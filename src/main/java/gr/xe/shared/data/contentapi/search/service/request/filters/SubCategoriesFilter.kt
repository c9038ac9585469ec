/*
 * Holds a list of strings serialized under item.subcategories; being internal, only this module
 * can construct it.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SubCategoriesFilter(
    @SerialName("item.subcategories")
    override val value: List<String>,
) : JobsProfsValuedFilter()
