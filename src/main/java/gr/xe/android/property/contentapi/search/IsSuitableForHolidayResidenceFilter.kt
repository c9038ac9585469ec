/*
 * Serializes a boolean-list search filter under the key item.is_suitable_for_holiday_residence.
 */
package gr.xe.android.property.contentapi.search

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Without EncodeDefault, kotlinx.serialization could drop the default listOf(true) from the
 * output.
 */
@Serializable
data class IsSuitableForHolidayResidenceFilter(
    @EncodeDefault
    @SerialName("item.is_suitable_for_holiday_residence")
    override val value: List<Boolean> = listOf(true)
) : PropertyValuedFilter()
