/*
 * Search request filter that serializes as the field item.is_suitable_for_holiday_residence,
 * holding a list of booleans.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IsSuitableForHolidayResidenceFilter(
    @EncodeDefault @SerialName("item.is_suitable_for_holiday_residence") override val value: List<Boolean> = listOf(true)
) : PropertyValuedFilter()
