/*
 * Translates bathroom counts in both directions between the domain Bathrooms enum and the
 * view-model PropertyNumOfBathrooms enum. Each of the six constants has a same-named partner, so
 * mapping a value one way and back returns the original.
 */
package gr.xe.android.property.viewmodel

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.search.model.Bathrooms

class PropertyBathroomsMapper :
    MapperTo<PropertyNumOfBathrooms, Bathrooms>,
    MapperFrom<PropertyNumOfBathrooms, Bathrooms> {
    /**
     * Goes from domain to view model, e.g. Bathrooms.SIX_PLUS_BATHROOMS becomes
     * PropertyNumOfBathrooms.SIX_PLUS_BATHROOMS.
     */
    override fun Bathrooms.mapFrom() = when (this) {
        Bathrooms.ONE_BATHROOM -> PropertyNumOfBathrooms.ONE_BATHROOM
        Bathrooms.TWO_BATHROOMS -> PropertyNumOfBathrooms.TWO_BATHROOMS
        Bathrooms.THREE_BATHROOMS -> PropertyNumOfBathrooms.THREE_BATHROOMS
        Bathrooms.FOUR_BATHROOMS -> PropertyNumOfBathrooms.FOUR_BATHROOMS
        Bathrooms.FIVE_BATHROOMS -> PropertyNumOfBathrooms.FIVE_BATHROOMS
        Bathrooms.SIX_PLUS_BATHROOMS -> PropertyNumOfBathrooms.SIX_PLUS_BATHROOMS
    }

    /**
     * This is the exact inverse of mapFrom. Neither when has an else branch, so a new constant on
     * either side stops compilation until it gets a partner.
     */
    override fun PropertyNumOfBathrooms.mapTo() = when (this) {
        PropertyNumOfBathrooms.ONE_BATHROOM -> Bathrooms.ONE_BATHROOM
        PropertyNumOfBathrooms.TWO_BATHROOMS -> Bathrooms.TWO_BATHROOMS
        PropertyNumOfBathrooms.THREE_BATHROOMS -> Bathrooms.THREE_BATHROOMS
        PropertyNumOfBathrooms.FOUR_BATHROOMS -> Bathrooms.FOUR_BATHROOMS
        PropertyNumOfBathrooms.FIVE_BATHROOMS -> Bathrooms.FIVE_BATHROOMS
        PropertyNumOfBathrooms.SIX_PLUS_BATHROOMS -> Bathrooms.SIX_PLUS_BATHROOMS
    }
}
