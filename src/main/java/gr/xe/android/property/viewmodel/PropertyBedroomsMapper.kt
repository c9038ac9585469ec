/*
 * Translates bedroom counts in both directions between the domain Bedrooms enum and the view-model
 * PropertyNumOfBedrooms enum. Each of the six pairs shares a name, so the two functions undo each
 * other.
 */
package gr.xe.android.property.viewmodel

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.search.model.Bedrooms

class PropertyBedroomsMapper :
    MapperTo<PropertyNumOfBedrooms, Bedrooms>,
    MapperFrom<PropertyNumOfBedrooms, Bedrooms> {
    /**
     * Goes from domain to view model, e.g. Bedrooms.THREE_BEDROOMS becomes
     * PropertyNumOfBedrooms.THREE_BEDROOMS.
     */
    override fun Bedrooms.mapFrom() = when (this) {
        Bedrooms.ONE_BEDROOM -> PropertyNumOfBedrooms.ONE_BEDROOM
        Bedrooms.TWO_BEDROOMS -> PropertyNumOfBedrooms.TWO_BEDROOMS
        Bedrooms.THREE_BEDROOMS -> PropertyNumOfBedrooms.THREE_BEDROOMS
        Bedrooms.FOUR_BEDROOMS -> PropertyNumOfBedrooms.FOUR_BEDROOMS
        Bedrooms.FIVE_BEDROOMS -> PropertyNumOfBedrooms.FIVE_BEDROOMS
        Bedrooms.SIX_PLUS_BEDROOMS -> PropertyNumOfBedrooms.SIX_PLUS_BEDROOMS
    }

    /**
     * Reverses mapFrom. The when has no else, so a new PropertyNumOfBedrooms constant breaks the
     * build until it is mapped here.
     */
    override fun PropertyNumOfBedrooms.mapTo() = when (this) {
        PropertyNumOfBedrooms.ONE_BEDROOM -> Bedrooms.ONE_BEDROOM
        PropertyNumOfBedrooms.TWO_BEDROOMS -> Bedrooms.TWO_BEDROOMS
        PropertyNumOfBedrooms.THREE_BEDROOMS -> Bedrooms.THREE_BEDROOMS
        PropertyNumOfBedrooms.FOUR_BEDROOMS -> Bedrooms.FOUR_BEDROOMS
        PropertyNumOfBedrooms.FIVE_BEDROOMS -> Bedrooms.FIVE_BEDROOMS
        PropertyNumOfBedrooms.SIX_PLUS_BEDROOMS -> Bedrooms.SIX_PLUS_BEDROOMS
    }
}
