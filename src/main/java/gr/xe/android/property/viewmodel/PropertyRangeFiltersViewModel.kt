/*
 * Declares the min and max bounds a property search can be filtered by, each exposed as an
 * observable value with a change callback for each end. Price, price per area, square meters and
 * construction year hold raw nullable text. Bedrooms, bathrooms, energy class and floor hold
 * nullable values of their own types. Every default in the companion is null, so null stands for
 * an unset bound.
 */
package gr.xe.android.property.viewmodel

import androidx.lifecycle.LiveData

interface PropertyRangeFiltersViewModel {
    val priceMin: LiveData<String?>
    val priceMax: LiveData<String?>
    /**
     * Text callbacks take a non-null String even though the observed value is nullable, so any
     * mapping from input back to null is left to the implementation.
     */
    fun onPriceMinChanged(price: String)
    fun onPriceMaxChanged(price: String)

    val pricePerAreaMin: LiveData<String?>
    val pricePerAreaMax: LiveData<String?>
    fun onPricePerAreaMinChanged(price: String)
    fun onPricePerAreaMaxChanged(price: String)

    val squareMetersMin: LiveData<String?>
    val squareMetersMax: LiveData<String?>
    fun onSquareMetersMinChanged(squareMeters: String)
    fun onSquareMetersMaxChanged(squareMeters: String)

    val constructionYearMin: LiveData<String?>
    val constructionYearMax: LiveData<String?>
    fun onConstructionYearMinChanged(constructionYear: String)
    fun onConstructionYearMaxChanged(constructionYear: String)

    val numOfBedroomsMin: LiveData<PropertyNumOfBedrooms?>
    val numOfBedroomsMax: LiveData<PropertyNumOfBedrooms?>
    /**
     * Selector callbacks accept null, the same value as the matching default below, so passing
     * null puts that bound back in its unset state.
     */
    fun onNumOfBedroomsMinChanged(numOfBedroomsMin: PropertyNumOfBedrooms?)
    fun onNumOfBedroomsMaxChanged(numOfBedroomsMax: PropertyNumOfBedrooms?)

    val numOfBathroomsMin: LiveData<PropertyNumOfBathrooms?>
    val numOfBathroomsMax: LiveData<PropertyNumOfBathrooms?>
    fun onNumOfBathroomsMinChanged(numOfBathroomsMin: PropertyNumOfBathrooms?)
    fun onNumOfBathroomsMaxChanged(numOfBathroomsMax: PropertyNumOfBathrooms?)

    val energyClassMin: LiveData<PropertyEnergyClass?>
    val energyClassMax: LiveData<PropertyEnergyClass?>
    fun onEnergyClassMinChanged(energyClassMin: PropertyEnergyClass?)
    fun onEnergyClassMaxChanged(energyClassMax: PropertyEnergyClass?)

    val floorMin: LiveData<PropertyFloor?>
    val floorMax: LiveData<PropertyFloor?>
    fun onFloorMinChanged(floorMin: PropertyFloor?)
    fun onFloorMaxChanged(floorMax: PropertyFloor?)

    /**
     * Nothing in this contract checks that a min stays at or below its max; each end is set on its
     * own.
     */
    companion object {
        val DEFAULT_PRICE: String? = null
        val DEFAULT_PRICE_PER_AREA: String? = null
        val DEFAULT_SQUARE_METERS: String? = null
        val DEFAULT_CONSTRUCTION_YEAR: String? = null
        val DEFAULT_BEDROOMS: PropertyNumOfBedrooms? = null
        val DEFAULT_BATHROOMS: PropertyNumOfBathrooms? = null
        val DEFAULT_ENERGY_CLASS: PropertyEnergyClass? = null
        val DEFAULT_FLOOR: PropertyFloor? = null
    }
}
