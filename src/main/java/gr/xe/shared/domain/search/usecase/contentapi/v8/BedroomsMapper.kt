/*
 * Converts between the Bedrooms enum and numeric strings in both directions; the two when blocks
 * mirror each other, so mapping a constant to a string and back returns the same constant.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.search.model.Bedrooms

class BedroomsMapper : MapperTo<Bedrooms, String>, MapperFrom<Bedrooms?, String> {
    /**
     * Unknown strings such as "7" or "06" give null instead of throwing.
     */
    override fun String.mapFrom(): Bedrooms? = when (this) {
        "1" -> Bedrooms.ONE_BEDROOM
        "2" -> Bedrooms.TWO_BEDROOMS
        "3" -> Bedrooms.THREE_BEDROOMS
        "4" -> Bedrooms.FOUR_BEDROOMS
        "5" -> Bedrooms.FIVE_BEDROOMS
        "6" -> Bedrooms.SIX_PLUS_BEDROOMS
        else -> null
    }

    override fun Bedrooms.mapTo(): String = when (this) {
        Bedrooms.ONE_BEDROOM -> "1"
        Bedrooms.TWO_BEDROOMS -> "2"
        Bedrooms.THREE_BEDROOMS -> "3"
        Bedrooms.FOUR_BEDROOMS -> "4"
        Bedrooms.FIVE_BEDROOMS -> "5"
        Bedrooms.SIX_PLUS_BEDROOMS -> "6"
    }
}
