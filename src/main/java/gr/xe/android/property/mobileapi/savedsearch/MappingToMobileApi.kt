/*
 * Converts the property search filters held in PropertyFilterValues into the FiltersMobileApi
 * request model used for saved searches. toFiltersMobileApi builds that model field by field.
 * Boolean-like flags pass through findMobileApiIdOrNull, and multi-choice flag groups pass through
 * findMobileApiIdsOrNull. Floor and energy-class bounds are widened into explicit lists by
 * toRangeOrNull, and bedroom and bathroom bounds become numeric strings. Any filter the user left
 * unset ends up null.
 */
package gr.xe.android.property.mobileapi.savedsearch

import gr.xe.android.property.viewmodel.PropertyEnergyClass
import gr.xe.android.property.viewmodel.PropertyFilterValues
import gr.xe.android.property.viewmodel.PropertyFlag
import gr.xe.android.property.viewmodel.PropertyFloor
import gr.xe.android.property.viewmodel.PropertyNumOfBathrooms
import gr.xe.android.property.viewmodel.PropertyNumOfBedrooms
import gr.xe.android.property.viewmodel.PropertyType
import gr.xe.shared.data.mobileapi.savedsearch.FiltersMobileApi
import gr.xe.shared.domain.savedsearch.mappings.mobileapi.mobileApiId

/**
 * Gives the flag's mobileApiId only when the set contains that exact flag, otherwise null, so
 * unselected flags map to null.
 */
fun Set<PropertyFlag>.findMobileApiIdOrNull(flagToFind: PropertyFlag): String? {
    return find { it == flagToFind }?.mobileApiId
}

/**
 * The reified T lets filterIsInstance collect every selected flag of one flag subtype, such as all
 * chosen orientations. An empty result becomes null rather than an empty list, so it reads the
 * same as an unset filter.
 */
inline fun <reified T : PropertyFlag> Set<PropertyFlag>.findMobileApiIdsOrNull(): List<String>? {
    return filterIsInstance<T>()
        .map { it.mobileApiId }
        .takeIf { it.isNotEmpty() }
}


/**
 * placesToAreas maps a place id to an area id. It is only read when building areaIds.
 */
fun PropertyFilterValues.toFiltersMobileApi(
    placesToAreas: Map<String, String?>,
): FiltersMobileApi {
    return FiltersMobileApi(
        itemType = propertyType.type,

        typeChannel = propertyTransactionType.mobileApiId,

        geoLatFrom = selectedPlaceDetails?.masterViewPort?.northeastPoint?.lat,
        geoLngFrom = selectedPlaceDetails?.masterViewPort?.northeastPoint?.lon,

        geoLatTo = selectedPlaceDetails?.masterViewPort?.southwestPoint?.lat,
        geoLngTo = selectedPlaceDetails?.masterViewPort?.southwestPoint?.lon,

        priceMin = priceMin,
        priceMax = priceMax,

        pricePerAreaMin = pricePerAreaMin,
        pricePerAreaMax = pricePerAreaMax,

        areaFrom = if (propertyType != PropertyType.Professional) squareMetersMin else null,
        areaTo = if (propertyType != PropertyType.Professional) squareMetersMax else null,

        totalAreaFrom = if (propertyType == PropertyType.Professional) squareMetersMin else null,
        totalAreaTo = if (propertyType == PropertyType.Professional) squareMetersMax else null,

        constructionYearMin = constructionYearMin,
        constructionYearMax = constructionYearMax,

        keywords = keywords,

        adAge = adAge?.mobileApiId,

        numOfBedroomsMin = numOfBedroomsMin?.getMobileApiId(),
        numOfBedroomsMax = numOfBedroomsMax?.getMobileApiId(),

        numOfBathroomsMin = numOfBathroomsMin?.getMobileApiId(),
        numOfBathroomsMax = numOfBathroomsMax?.getMobileApiId(),

        publicationLevelFrom = floorMin?.mobileApiPublicationLevelNum,
        publicationLevelTo = floorMax?.mobileApiPublicationLevelNum,

        levels = PropertyFloor.values()
            .toRangeOrNull(floorMin, floorMax)
            ?.filterFloorValues(propertyType)
            ?.map { it.mobileApiItemLevel }
            ?.toMutableList(),

        energyClasses = PropertyEnergyClass.values()
            .toRangeOrNull(energyClassMin, energyClassMax)
            ?.map { it.mobileApiId }
            ?.toMutableList(),

        isFurnished = selectedFlags.findMobileApiIdOrNull(PropertyFlag.Residence.IsFurnished),
        hasParking = selectedFlags.findMobileApiIdOrNull(PropertyFlag.HasParking),
        hasPrivateTerrace = selectedFlags.findMobileApiIdOrNull(PropertyFlag.Residence.HasPrivateTerrace),
        hasAutonomousHeating = selectedFlags.findMobileApiIdOrNull(PropertyFlag.Residence.HasAutonomousHeating),
        hasCentralHeating = selectedFlags.findMobileApiIdOrNull(PropertyFlag.Residence.HasCentralHeating),
        hasNaturalGas = selectedFlags.findMobileApiIdOrNull(PropertyFlag.Residence.HasNaturalGas),
        hasAirCondition = selectedFlags.findMobileApiIdOrNull(PropertyFlag.HasAirCondition),
        hasTents = selectedFlags.findMobileApiIdOrNull(PropertyFlag.Residence.HasTents),
        conditions = selectedFlags.findMobileApiIdsOrNull<PropertyFlag.Condition>(),
        hasSecureDoor = selectedFlags.findMobileApiIdOrNull(PropertyFlag.Residence.HasSecureDoor),
        hasFireplace = selectedFlags.findMobileApiIdOrNull(PropertyFlag.Residence.HasFireplace),
        hasPool = selectedFlags.findMobileApiIdOrNull(PropertyFlag.Residence.HasPool),
        hasGarden = selectedFlags.findMobileApiIdOrNull(PropertyFlag.Residence.HasGarden),
        isSuitableForStudents = selectedFlags.findMobileApiIdOrNull(PropertyFlag.Residence.IsSuitableForStudents),
        orientations = selectedFlags.findMobileApiIdsOrNull<PropertyFlag.Orientation>(),
        hasNoCommunalCharge = selectedFlags.findMobileApiIdOrNull(PropertyFlag.Residence.HasNoCommunalCharge),
        hasStorage = selectedFlags.findMobileApiIdOrNull(PropertyFlag.HasStorage),
        hasSolarBoiler = selectedFlags.findMobileApiIdOrNull(PropertyFlag.Residence.HasSolarBoiler),
        hasSemiOpenSpaces = selectedFlags.findMobileApiIdOrNull(PropertyFlag.Residence.HasSemiOpenSpaces),

        subTypes = selectedFlags.findMobileApiIdsOrNull<PropertyFlag.Subtype>(),
        availabilities = selectedFlags.findMobileApiIdsOrNull<PropertyFlag.Availability>(),

        hasPhotos = selectedFlags.findMobileApiIdOrNull(PropertyFlag.HasPhotos),
        hasVideos = selectedFlags.findMobileApiIdOrNull(PropertyFlag.HasVideos),
        isPublishedBy = selectedFlags.findMobileApiIdsOrNull<PropertyFlag.IsPublished>(),

        hasLoadingRamp = selectedFlags.findMobileApiIdOrNull(PropertyFlag.Professional.HasLoadingRamp),
        hasLoft = selectedFlags.findMobileApiIdOrNull(PropertyFlag.Professional.HasLoft),

        isWhole = selectedFlags.findMobileApiIdOrNull(PropertyFlag.Land.IsWhole),
        isBuildable = selectedFlags.findMobileApiIdOrNull(PropertyFlag.Land.IsBuildable),
        hasBuildLicense = selectedFlags.findMobileApiIdOrNull(PropertyFlag.Land.HasBuildLicense),
        containsBuilding = selectedFlags.findMobileApiIdOrNull(PropertyFlag.Land.ContainsBuilding),
        cityPlans = selectedFlags.findMobileApiIdsOrNull<PropertyFlag.Land.CityPlan>(),

        hasElectricDoor = selectedFlags.findMobileApiIdOrNull(PropertyFlag.Parking.HasElectricDoor),
        hasAlarm = selectedFlags.findMobileApiIdOrNull(PropertyFlag.Parking.HasAlarm),

        areaIds = selectedPlaceDetails
            ?.placeDetails
            ?.mapNotNull { placeDetails -> placesToAreas[placeDetails.placeId] }
            ?.toMutableList(),
    )
}

/**
 * Each constant maps to its count as a string, and SIX_PLUS_BATHROOMS sends "6". Because the when
 * is exhaustive, adding a constant without a branch fails to compile.
 */
fun PropertyNumOfBathrooms.getMobileApiId(): String {
    return when (this) {
        PropertyNumOfBathrooms.ONE_BATHROOM -> "1"
        PropertyNumOfBathrooms.TWO_BATHROOMS -> "2"
        PropertyNumOfBathrooms.THREE_BATHROOMS -> "3"
        PropertyNumOfBathrooms.FOUR_BATHROOMS -> "4"
        PropertyNumOfBathrooms.FIVE_BATHROOMS -> "5"
        PropertyNumOfBathrooms.SIX_PLUS_BATHROOMS -> "6"
    }
}

/**
 * Uses the same scheme as bathrooms, with SIX_PLUS_BEDROOMS sent as "6".
 */
fun PropertyNumOfBedrooms.getMobileApiId(): String {
    return when (this) {
        PropertyNumOfBedrooms.ONE_BEDROOM -> "1"
        PropertyNumOfBedrooms.TWO_BEDROOMS -> "2"
        PropertyNumOfBedrooms.THREE_BEDROOMS -> "3"
        PropertyNumOfBedrooms.FOUR_BEDROOMS -> "4"
        PropertyNumOfBedrooms.FIVE_BEDROOMS -> "5"
        PropertyNumOfBedrooms.SIX_PLUS_BEDROOMS -> "6"
    }
}

/**
 * Returns the part of [this] enum values between [min] and [max] by ordinal
 * (both inclusive), or `null` if both [min] and [max] are null (i.e. no range).
 */
fun <T : Enum<T>> Array<T>.toRangeOrNull(min: T?, max: T?): Array<T>? {
    // Returning null here, instead of the full array, keeps an unset range apart from a range that
    // covers every value.
    if (min == null && max == null) return null

    // Ordinals index straight into the array, so it must be the enum's full values() array in
    // declaration order. A missing min starts at the first constant and a missing max runs to the
    // last. For example, with 5 values, min at ordinal 1 and max null, the range runs from 1 to 5
    // exclusive, giving four values. min must not come after max, because copyOfRange throws
    // IllegalArgumentException when start exceeds end.
    val start = if (min != null) min.ordinal else 0
    val endExclusive = if (max != null) max.ordinal + 1 else this.size

    return this.copyOfRange(start, endExclusive)
}
