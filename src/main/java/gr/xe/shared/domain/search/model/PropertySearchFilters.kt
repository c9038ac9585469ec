/*
 * Holds one immutable set of property-search criteria and lets it travel between Android
 * components as a Parcelable. Each change to a filter means building a new instance, usually
 * through the generated copy. No method here parses the text bounds, orders min against max, or
 * checks that values fit the chosen property type.
 */
package gr.xe.shared.domain.search.model

import android.os.Parcelable
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading from the primary constructor's properties, so
 * a field added here is carried automatically, but its type must be one Parcelize can write.
 * Price, area, price-per-area and construction-year bounds stay as raw strings, while bedrooms,
 * bathrooms, floor, parking level and energy class use typed values. List filters are never null
 * but may be empty. The grouped flag, property type, transaction type and sorting option are
 * required. The remaining nullable fields may hold null.
 */
@Parcelize
data class PropertySearchFilters(
    val selectedPlaceDetails: MultiplePlaceDetails?,
    val adAge: AdAge?,
    val keywords: String?,
    val priceMin: String?,
    val priceMax: String?,
    val squareMetersMin: String?,
    val squareMetersMax: String?,
    val pricePerAreaMin: String?,
    val pricePerAreaMax: String?,
    val bedroomsMin: Bedrooms?,
    val bedroomsMax: Bedrooms?,
    val bathroomsMin: Bathrooms?,
    val bathroomsMax: Bathrooms?,
    val constructionYearMin: String?,
    val constructionYearMax: String?,
    val grouped: Boolean,
    val propertyType: PropertyType,
    val transactionType: PropertyTransactionType,
    val isFurnished: Boolean?,
    val hasParking: Boolean?,
    val hasPrivateTerrace: Boolean?,
    val hasAutonomousHeating: Boolean?,
    val hasCentralHeating: Boolean?,
    val hasNaturalGas: Boolean?,
    val hasAirconditioner: Boolean?,
    val hasTents: Boolean?,
    val hasSecureDoor: Boolean?,
    val hasFireplace: Boolean?,
    val hasGarden: Boolean?,
    val hasPool: Boolean?,
    val isSuitableForStudents: Boolean?,
    val communalChargeIncluded: Boolean?,
    val isSuitableForHolidayResidence: Boolean?,
    val hasStorageSpace: Boolean?,
    val hasSolarWaterHeater: Boolean?,
    val hasSemiOpenSpace: Boolean?,
    val hasAttic: Boolean?,
    val hasLoadingRamp: Boolean?,
    val isLandWhole: Boolean?,
    val isLandBuildable: Boolean?,
    val hasBuildLicense: Boolean?,
    val hasBuilding: Boolean?,
    val hasElectricParkingDoor: Boolean?,
    val hasAlarm: Boolean?,
    val hasImages: Boolean?,
    val hasVideos: Boolean?,
    val isPublishedBy: List<IsPublishedBy>,
    val conditions: List<Condition>,
    val orientations: List<Orientation>,
    val cityPlans: List<CityPlan>,
    val availabilities: List<Availability>,
    val itemSubtypes: List<PropertySubtype>,
    val floorMin: Floor?,
    val floorMax: Floor?,
    val parkingLevelMin: ParkingLevel?,
    val parkingLevelMax: ParkingLevel?,
    val energyClassMin: EnergyClass?,
    val energyClassMax: EnergyClass?,
    val sortingOption: PropertySortingOption,
) : Parcelable
