package gr.xe.android.property.viewmodel

import android.os.Parcelable
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails
import gr.xe.shared.domain.search.model.AdAge
import gr.xe.shared.domain.search.model.PropertySortingOption
import kotlinx.parcelize.Parcelize

/**
 * Data class representing all the filter values that can be used to filter properties.
 *
 * This class can be parceled, making it suitable for passing between Android components.
 *
 * @property propertyType The type of property.
 * @property propertyTransactionType The type of transaction.
 * @property sortingOption The option to sort the property results.
 * @property priceMin The minimum price for filtering properties.
 * @property priceMax The maximum price for filtering properties.
 * @property pricePerAreaMin The minimum price per area for filtering properties.
 * @property pricePerAreaMax The maximum price per area for filtering properties.
 * @property squareMetersMin The minimum area in square meters for filtering properties.
 * @property squareMetersMax The maximum area in square meters for filtering properties.
 * @property constructionYearMin The minimum construction year for filtering properties.
 * @property constructionYearMax The maximum construction year for filtering properties.
 * @property keywords The keywords used for filtering properties.
 * @property adAge The age of the advertisement for filtering properties.
 * @property numOfBedroomsMin The minimum number of bedrooms for filtering properties.
 * @property numOfBedroomsMax The maximum number of bedrooms for filtering properties.
 * @property numOfBathroomsMin The minimum number of bathrooms for filtering properties.
 * @property numOfBathroomsMax The maximum number of bathrooms for filtering properties.
 * @property floorMin The minimum floor for filtering properties.
 * @property floorMax The maximum floor for filtering properties.
 * @property energyClassMin The minimum energy class for filtering properties.
 * @property energyClassMax The maximum energy class for filtering properties.
 * @property selectedFlags The set of selected property flags used for filtering.
 * @property selectedPlaceDetails The details of the selected places, if any.
 */
@Parcelize
data class PropertyFilterValues(
    val propertyType: PropertyType,
    val propertyTransactionType: PropertyTransactionType,
    val sortingOption: PropertySortingOption,
    val priceMin: String?,
    val priceMax: String?,
    val pricePerAreaMin: String?,
    val pricePerAreaMax: String?,
    val squareMetersMin: String?,
    val squareMetersMax: String?,
    val constructionYearMin: String?,
    val constructionYearMax: String?,
    val keywords: String?,
    val adAge: AdAge?,
    val numOfBedroomsMin: PropertyNumOfBedrooms?,
    val numOfBedroomsMax: PropertyNumOfBedrooms?,
    val numOfBathroomsMin: PropertyNumOfBathrooms?,
    val numOfBathroomsMax: PropertyNumOfBathrooms?,
    val floorMin: PropertyFloor?,
    val floorMax: PropertyFloor?,
    val energyClassMin: PropertyEnergyClass?,
    val energyClassMax: PropertyEnergyClass?,
    val selectedFlags: Set<PropertyFlag>,
    val selectedPlaceDetails: MultiplePlaceDetails?,
) : Parcelable
