/*
 * Serializes a construction-year range filter, whose value is written under the key
 * item.property_construction_year.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The year bounds are typed Double, not integers.
 */
@Serializable
data class ConstructionYearFilter(@SerialName("item.property_construction_year") override val value: Range<Double>) :
    PropertyRangedFilter()
