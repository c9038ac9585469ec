/*
 * Turns a saved search's FiltersMobileApi payload into filter selections on the property view
 * model. Each extension property resolves one filter by matching raw API strings against enum or
 * sealed-object ids, and falls back to a view-model default when nothing matches; many of them
 * accept a null receiver. Floor lookup first narrows the PropertyFloor values by property type,
 * then matches the chosen level, then caps non-parking floors at the eighth-plus entry.
 * setFilterValues drives the whole path: it reads each resolved value and pushes it into the view
 * model through its change callbacks, and area places take precedence over the map viewport.
 */
package gr.xe.android.property.mobileapi.savedsearch

import gr.xe.android.property.viewmodel.PropertyEnergyClass
import gr.xe.android.property.viewmodel.PropertyFlag
import gr.xe.android.property.viewmodel.PropertyFloor
import gr.xe.android.property.viewmodel.PropertyNumOfBathrooms
import gr.xe.android.property.viewmodel.PropertyNumOfBedrooms
import gr.xe.android.property.viewmodel.PropertyRangeFiltersViewModel
import gr.xe.android.property.viewmodel.PropertyTransactionType
import gr.xe.android.property.viewmodel.PropertyType
import gr.xe.android.property.viewmodel.PropertyTypesViewModel
import gr.xe.android.property.viewmodel.PropertyViewModel
import gr.xe.android.property.viewmodel.numberOfBathroomsForRequest
import gr.xe.android.property.viewmodel.numberOfBedroomsForRequest
import gr.xe.android.uikit.viewmodels.AdAgeViewModel
import gr.xe.kotlinx.collections.deepFlatMap
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place
import gr.xe.shared.data.geoapi.placedetails.service.response.GeolocationPoint
import gr.xe.shared.data.geoapi.placedetails.service.response.ViewPort
import gr.xe.shared.data.mobileapi.savedsearch.FiltersMobileApi
import gr.xe.shared.domain.savedsearch.mappings.mobileapi.mobileApiId
import gr.xe.shared.domain.search.model.AdAge

/**
 * A null receiver, or an itemType that PropertyType.from does not resolve, yields the default
 * type, so callers always get a non-null type.
 */
val FiltersMobileApi?.propertyType: PropertyType
    get() = PropertyType.from(this?.itemType) ?: PropertyTypesViewModel.DEFAULT_PROPERTY_TYPE

val FiltersMobileApi?.propertyTransactionType: PropertyTransactionType
    get() = PropertyTransactionType.from(this?.typeChannel) ?: PropertyTypesViewModel.DEFAULT_PROPERTY_TRANSACTION_TYPE

/**
 * True when either publication bound is non-empty. floorMin and floorMax then read only the
 * publication bounds and ignore levels, even when one of the two bounds is missing.
 */
private val FiltersMobileApi.usePublicationLevel: Boolean
    get() = !(publicationLevelFrom.isNullOrEmpty() && publicationLevelTo.isNullOrEmpty())

/**
 * Professional properties read the total-area field and other types read the plain area field; a
 * missing value falls back to the default. The propertyType lookup inside also accepts a null
 * receiver.
 */
val FiltersMobileApi?.squareMetersMin: String?
    get() = (if (propertyType == PropertyType.Professional)
        this?.totalAreaFrom
    else
        this?.areaFrom) ?: PropertyRangeFiltersViewModel.DEFAULT_SQUARE_METERS

/**
 * Mirrors squareMetersMin for the upper bound: totalAreaTo for Professional, areaTo for every
 * other type.
 */
val FiltersMobileApi?.squareMetersMax: String?
    get() = (if (propertyType == PropertyType.Professional)
        this?.totalAreaTo
    else
        this?.areaTo) ?: PropertyRangeFiltersViewModel.DEFAULT_SQUARE_METERS

/**
 * Scans the bedroom enum for the entry whose request value equals the stored minimum; when no
 * entry matches, the default bedrooms value is returned.
 */
val FiltersMobileApi?.bedroomsMin: PropertyNumOfBedrooms?
    get() = (PropertyNumOfBedrooms.values()
        .firstOrNull { it.numberOfBedroomsForRequest == this?.numOfBedroomsMin })
        ?: PropertyRangeFiltersViewModel.DEFAULT_BEDROOMS

val FiltersMobileApi?.bedroomsMax: PropertyNumOfBedrooms?
    get() = (PropertyNumOfBedrooms.values()
        .firstOrNull { it.numberOfBedroomsForRequest == this?.numOfBedroomsMax })
        ?: PropertyRangeFiltersViewModel.DEFAULT_BEDROOMS

/**
 * Uses the same lookup as the bedroom bounds, but against the bathroom enum and its request
 * values.
 */
val FiltersMobileApi?.bathroomsMin: PropertyNumOfBathrooms?
    get() = (PropertyNumOfBathrooms.values()
        .firstOrNull { it.numberOfBathroomsForRequest == this?.numOfBathroomsMin })
        ?: PropertyRangeFiltersViewModel.DEFAULT_BATHROOMS

val FiltersMobileApi?.bathroomsMax: PropertyNumOfBathrooms?
    get() = (PropertyNumOfBathrooms.values()
        .firstOrNull { it.numberOfBathroomsForRequest == this?.numOfBathroomsMax })
        ?: PropertyRangeFiltersViewModel.DEFAULT_BATHROOMS

/**
 * Maps each energy class to the id string compared against entries of energyClasses. The when is
 * exhaustive, so a new enum entry will not compile until it gets an id.
 */
val PropertyEnergyClass.mobileApiId: String
    get() = when (this) {
        PropertyEnergyClass.ENERGY_CLASS_A_PLUS -> "133783"
        PropertyEnergyClass.ENERGY_CLASS_A -> "133784"
        PropertyEnergyClass.ENERGY_CLASS_B_PLUS -> "133785"
        PropertyEnergyClass.ENERGY_CLASS_B -> "133786"
        PropertyEnergyClass.ENERGY_CLASS_C -> "133787"
        PropertyEnergyClass.ENERGY_CLASS_D -> "133788"
        PropertyEnergyClass.ENERGY_CLASS_E -> "133789"
        PropertyEnergyClass.ENERGY_CLASS_Z -> "133790"
        PropertyEnergyClass.ENERGY_CLASS_H -> "133791"
        PropertyEnergyClass.ENERGY_CLASS_NOT_APPLICABLE -> "133793"
    }

/**
 * The first id in energyClasses selects the minimum class and the last id selects the maximum, so
 * the list order decides the range. For example, a list holding the ids for B and D gives B here
 * and D in energyClassMax. A null or empty list, or an unknown id, gives the default.
 */
val FiltersMobileApi?.energyClassMin: PropertyEnergyClass?
    get() = (PropertyEnergyClass.values()
        .firstOrNull { it.mobileApiId == this?.energyClasses?.firstOrNull() })
        ?: PropertyRangeFiltersViewModel.DEFAULT_ENERGY_CLASS

val FiltersMobileApi?.energyClassMax: PropertyEnergyClass?
    get() = (PropertyEnergyClass.values()
        .firstOrNull { it.mobileApiId == this?.energyClasses?.lastOrNull() })
        ?: PropertyRangeFiltersViewModel.DEFAULT_ENERGY_CLASS

/**
 * Non-parking floors declared after FLOOR_EIGHTH_PLUS collapse to it, so any higher level is
 * reported as eighth-plus; Parking floors pass through unchanged. This relies on the enum's
 * declaration order.
 */
fun PropertyFloor.limitToEighthFloor(propertyType: PropertyType) =
    if (propertyType != PropertyType.Parking && ordinal > PropertyFloor.FLOOR_EIGHTH_PLUS.ordinal)
        PropertyFloor.FLOOR_EIGHTH_PLUS
    else
        this

val FiltersMobileApi.floorMin: PropertyFloor?
    get() = getPropertyFloor {
        // Publication level strings are used as they are. Otherwise the numerically lowest entry
        // of levels is picked, e.g. ["3","1","5"] gives "1". toInt throws NumberFormatException
        // for a non-numeric entry.
        if (usePublicationLevel)
            publicationLevelFrom
        else
            levels?.minByOrNull { it.toInt() }
    }

val FiltersMobileApi.floorMax: PropertyFloor?
    get() = getPropertyFloor {
        // Upper-bound counterpart: publicationLevelTo, or else the numerically highest entry of
        // levels, so ["3","1","5"] gives "5".
        if (usePublicationLevel)
            publicationLevelTo
        else
            levels?.maxByOrNull { it.toInt() }
    }

// A floor matches either by its publication level number or by its item level
fun FiltersMobileApi.getPropertyFloor(floorSelector: FiltersMobileApi.() -> String?): PropertyFloor? =
    PropertyFloor.values()
        .filterFloorValues(propertyType)
        .firstOrNull { propertyFloor ->
            val filtersLevel = floorSelector(this)
            // The selector runs again for each candidate floor. The first floor in declaration
            // order that matches wins, and limitToEighthFloor then caps the result.
            filtersLevel != null && propertyFloor.mobileApiPublicationLevelNum == filtersLevel ||
                    propertyFloor.mobileApiItemLevel == filtersLevel
        }?.limitToEighthFloor(propertyType)

/**
 * Splits the enum at PARKING_SUB_LEVEL_4. Parking searches consider that entry and every entry
 * declared after it; all other types consider only the entries before it.
 */
internal fun Array<PropertyFloor>.filterFloorValues(propertyType: PropertyType) =
    if (propertyType == PropertyType.Parking) {
        filter { it.ordinal >= PropertyFloor.PARKING_SUB_LEVEL_4.ordinal }
    } else {
        filter { it.ordinal < PropertyFloor.PARKING_SUB_LEVEL_4.ordinal }
    }

/**
 * Matches the stored adAge string against each AdAge id; a null receiver or an unknown value gives
 * the view model's default age.
 */
val FiltersMobileApi?.adAgeEnum: AdAge?
    get() = (AdAge.values().firstOrNull { it.mobileApiId == this?.adAge })
        ?: AdAgeViewModel.DEFAULT_AD_AGE

val FiltersMobileApi.selectedFlags: Set<PropertyFlag>
    get() = buildSet {

        // Boolean-style filters are added only when the stored string equals that flag's own id.
        // Any other value, including null, leaves the flag out.
        if (hasParking == PropertyFlag.HasParking.mobileApiId) {
            add(PropertyFlag.HasParking)
        }

        if (hasAirCondition == PropertyFlag.HasAirCondition.mobileApiId) {
            add(PropertyFlag.HasAirCondition)
        }

        if (hasStorage == PropertyFlag.HasStorage.mobileApiId) {
            add(PropertyFlag.HasStorage)
        }

        // Multi-valued filters walk the flag's sealed hierarchy with deepFlatMap and keep only the
        // object singletons, dropping classes without an instance. Each singleton whose id appears
        // in the stored list is added; stored ids with no matching object are ignored.
        orientations?.run {
            addAll(PropertyFlag.Orientation::class.sealedSubclasses.deepFlatMap { it.sealedSubclasses }
                .mapNotNull { it.objectInstance }
                .filter { contains(it.mobileApiId) })
        }

        availabilities?.run {
            addAll(PropertyFlag.Availability::class.sealedSubclasses.deepFlatMap { it.sealedSubclasses }
                .mapNotNull { it.objectInstance }
                .filter { contains(it.mobileApiId) })
        }

        if (hasPhotos == PropertyFlag.HasPhotos.mobileApiId) {
            add(PropertyFlag.HasPhotos)
        }

        if (hasVideos == PropertyFlag.HasVideos.mobileApiId) {
            add(PropertyFlag.HasVideos)
        }

        isPublishedBy?.run {
            addAll(PropertyFlag.IsPublished::class.sealedSubclasses.deepFlatMap { it.sealedSubclasses }
                .mapNotNull { it.objectInstance }
                .filter { contains(it.mobileApiId) })
        }

        if (isFurnished == PropertyFlag.Residence.IsFurnished.mobileApiId) {
            add(PropertyFlag.Residence.IsFurnished)
        }

        if (hasPrivateTerrace == PropertyFlag.Residence.HasPrivateTerrace.mobileApiId) {
            add(PropertyFlag.Residence.HasPrivateTerrace)
        }

        if (hasAutonomousHeating == PropertyFlag.Residence.HasAutonomousHeating.mobileApiId) {
            add(PropertyFlag.Residence.HasAutonomousHeating)
        }

        if (hasCentralHeating == PropertyFlag.Residence.HasCentralHeating.mobileApiId) {
            add(PropertyFlag.Residence.HasCentralHeating)
        }

        if (hasNaturalGas == PropertyFlag.Residence.HasNaturalGas.mobileApiId) {
            add(PropertyFlag.Residence.HasNaturalGas)
        }

        if (hasTents == PropertyFlag.Residence.HasTents.mobileApiId) {
            add(PropertyFlag.Residence.HasTents)
        }

        if (hasSecureDoor == PropertyFlag.Residence.HasSecureDoor.mobileApiId) {
            add(PropertyFlag.Residence.HasSecureDoor)
        }

        if (hasFireplace == PropertyFlag.Residence.HasFireplace.mobileApiId) {
            add(PropertyFlag.Residence.HasFireplace)
        }

        if (hasPool == PropertyFlag.Residence.HasPool.mobileApiId) {
            add(PropertyFlag.Residence.HasPool)
        }

        if (hasGarden == PropertyFlag.Residence.HasGarden.mobileApiId) {
            add(PropertyFlag.Residence.HasGarden)
        }

        if (isSuitableForStudents == PropertyFlag.Residence.IsSuitableForStudents.mobileApiId) {
            add(PropertyFlag.Residence.IsSuitableForStudents)
        }

        if (hasNoCommunalCharge == PropertyFlag.Residence.HasNoCommunalCharge.mobileApiId) {
            add(PropertyFlag.Residence.HasNoCommunalCharge)
        }

        if (hasSolarBoiler == PropertyFlag.Residence.HasSolarBoiler.mobileApiId) {
            add(PropertyFlag.Residence.HasSolarBoiler)
        }

        if (hasSemiOpenSpaces == PropertyFlag.Residence.HasSemiOpenSpaces.mobileApiId) {
            add(PropertyFlag.Residence.HasSemiOpenSpaces)
        }

        if (hasLoadingRamp == PropertyFlag.Professional.HasLoadingRamp.mobileApiId) {
            add(PropertyFlag.Professional.HasLoadingRamp)
        }

        if (hasLoft == PropertyFlag.Professional.HasLoft.mobileApiId) {
            add(PropertyFlag.Professional.HasLoft)
        }

        if (isWhole == PropertyFlag.Land.IsWhole.mobileApiId) {
            add(PropertyFlag.Land.IsWhole)
        }

        if (isBuildable == PropertyFlag.Land.IsBuildable.mobileApiId) {
            add(PropertyFlag.Land.IsBuildable)
        }

        if (hasBuildLicense == PropertyFlag.Land.HasBuildLicense.mobileApiId) {
            add(PropertyFlag.Land.HasBuildLicense)
        }

        if (containsBuilding == PropertyFlag.Land.ContainsBuilding.mobileApiId) {
            add(PropertyFlag.Land.ContainsBuilding)
        }

        cityPlans?.run {
            addAll(PropertyFlag.Land.CityPlan::class.sealedSubclasses.deepFlatMap { it.sealedSubclasses }
                .mapNotNull { it.objectInstance }
                .filter { contains(it.mobileApiId) })
        }

        if (hasElectricDoor == PropertyFlag.Parking.HasElectricDoor.mobileApiId) {
            add(PropertyFlag.Parking.HasElectricDoor)
        }

        if (hasAlarm == PropertyFlag.Parking.HasAlarm.mobileApiId) {
            add(PropertyFlag.Parking.HasAlarm)
        }

        // A subtype also matches through any of its merged ids
        subTypes?.run {
            // A subtype with id X and merged ids [Y] is added when the list holds either X or Y.
            // Because the result is a set, several matches for the same subtype collapse into one
            // entry.
            addAll(PropertyFlag.Subtype::class.sealedSubclasses.deepFlatMap { it.sealedSubclasses }
                .mapNotNull { it.objectInstance }
                .filter { contains(it.mobileApiId) || it.mergedMobileApiIds.any(this::contains) })
        }

    }

/**
 * Area ids missing from areasToPlaces are dropped. If none map, or areaIds is null, the result is
 * null, which lets setFilterValues fall back to the viewport.
 */
fun FiltersMobileApi.createPlacesFromAreaIds(areasToPlaces: Map<String, String>): List<Place>? =
    areaIds?.mapNotNull { areaId ->
        areasToPlaces[areaId]?.let { placeId ->
            Place(placeId, "", null)
        }
    }?.takeIf { it.isNotEmpty() }

val FiltersMobileApi.viewPort: ViewPort?
    get() = geoLatFrom?.let {
        ViewPort(
            GeolocationPoint(geoLatFrom, geoLngFrom),
            GeolocationPoint(geoLatTo, geoLngTo)
        )
    }

/**
 * Pushes a saved search into the view model; a null filters argument changes nothing.
 */
fun PropertyViewModel.setFilterValues(filters: FiltersMobileApi?, areasToPlaces: Map<String, String>) {
    filters?.run {
        onIsSearchSavedChanged(true)
        onSelectedPropertyType(propertyType)
        onSelectedPropertyTransactionType(propertyTransactionType)

        // Range, text and enum filters invoke their callbacks only when a value is present, so
        // absent values leave whatever the view model already holds.
        priceMin?.run { onPriceMinChanged(this) }
        priceMax?.run { onPriceMaxChanged(this) }

        pricePerAreaMin?.run { onPricePerAreaMinChanged(this) }
        pricePerAreaMax?.run { onPricePerAreaMaxChanged(this) }

        squareMetersMin?.run { onSquareMetersMinChanged(this) }
        squareMetersMax?.run { onSquareMetersMaxChanged(this) }

        constructionYearMin?.run { onConstructionYearMinChanged(this) }
        constructionYearMax?.run { onConstructionYearMaxChanged(this) }

        keywords?.run { onKeywordsChanged(this) }

        adAgeEnum?.run { onAdAgeChanged(this) }

        bedroomsMin?.run { onNumOfBedroomsMinChanged(this) }
        bedroomsMax?.run { onNumOfBedroomsMaxChanged(this) }

        bathroomsMin?.run { onNumOfBathroomsMinChanged(this) }
        bathroomsMax?.run { onNumOfBathroomsMaxChanged(this) }

        // Unlike the other filters, floors are passed even when null, so the callback also
        // receives null when no floor matches.
        onFloorMinChanged(floorMin)
        onFloorMaxChanged(floorMax)

        energyClassMin?.run { onEnergyClassMinChanged(this) }
        energyClassMax?.run { onEnergyClassMaxChanged(this) }

        // Flags are only switched on here; flags absent from the saved search are not switched
        // off.
        selectedFlags.forEach { onFlagChanged(it, true) }

        // Mapped places take precedence. The viewport is applied only when createPlacesFromAreaIds
        // returns null, and only if viewPort itself is non-null.
        createPlacesFromAreaIds(areasToPlaces)?.run { onSelectedPlacesChanged(this) }
            ?: viewPort?.run { onSelectedMapViewPortChanged(this) }
    }
}
