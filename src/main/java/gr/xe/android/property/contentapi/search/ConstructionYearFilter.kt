/*
 * Carries a Range for construction year, serialized under the JSON key
 * item.property_construction_year.
 */
package gr.xe.android.property.contentapi.search

import gr.xe.shared.contentapi.search.service.request.filters.Range
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The value property overrides the one declared by PropertyRangedFilter.
 */
@Serializable
data class ConstructionYearFilter(
    @SerialName(value = "item.property_construction_year") override val value: Range,
) : PropertyRangedFilter()
