/*
 * Converts search filters in both directions between the domain's PropertySearchFilters and the
 * view-model's PropertyFilterValues. mapFrom hands each enum-like field to its own sub-mapper and
 * merges the many nullable boolean switches and value lists into one set of PropertyFlag objects.
 * mapTo splits that set back out: plain flags by membership checks, grouped flags by walking
 * sealed PropertyFlag hierarchies through Kotlin reflection. Floor and parking level share the
 * floorMin and floorMax slots of PropertyFilterValues, and which one is read in mapFrom depends on
 * the mapped property type. Neither direction keeps any state between calls.
 */
package gr.xe.android.property.viewmodel

import gr.xe.kotlinx.collections.deepFlatMap
import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.search.model.PropertySearchFilters

/**
 * Each sub-mapper is a constructor parameter with a default instance, so any of them can be
 * replaced from the caller. They are used inside with blocks so that their extension functions
 * mapFrom and mapTo are in scope for a single value.
 */
class PropertyFilterValuesMapper(
    internal val propertyBedroomsMapper: PropertyBedroomsMapper = PropertyBedroomsMapper(),
    internal val propertyBathroomsMapper: PropertyBathroomsMapper = PropertyBathroomsMapper(),
    internal val propertyTypeMapper: PropertyTypeMapper = PropertyTypeMapper(),
    internal val propertyTransactionTypeMapper: PropertyTransactionTypeMapper = PropertyTransactionTypeMapper(),
    internal val isPublishedMapper: IsPublishedMapper = IsPublishedMapper(),
    internal val conditionMapper: ConditionMapper = ConditionMapper(),
    internal val orientationMapper: OrientationMapper = OrientationMapper(),
    internal val cityPlanMapper: CityPlanMapper = CityPlanMapper(),
    internal val availabilityMapper: AvailabilityMapper = AvailabilityMapper(),
    internal val propertyFlagSubtypeMapper: PropertyFlagSubtypeMapper = PropertyFlagSubtypeMapper(),
    internal val floorMapper: FloorMapper = FloorMapper(),
    internal val parkingLevelMapper: ParkingLevelMapper = ParkingLevelMapper(),
    internal val energyClassMapper: EnergyClassMapper = EnergyClassMapper(),
): MapperTo<PropertyFilterValues, PropertySearchFilters>, MapperFrom<PropertyFilterValues, PropertySearchFilters> {

    /**
     * Property type is mapped before the floor fields because the isParking decision below chooses
     * which pair of domain fields fills floorMin and floorMax.
     */
    override fun PropertySearchFilters.mapFrom(): PropertyFilterValues {
        val propertyType = with(propertyTypeMapper) { this@mapFrom.propertyType.mapFrom() }
        // Only the exact PropertyType.Parking value switches the floor source; every other type
        // reads the domain floor fields.
        val isParking = propertyType == PropertyType.Parking
        val propertyTransactionType = with(propertyTransactionTypeMapper) { this@mapFrom.transactionType.mapFrom() }
        val sortingOption = this.sortingOption
        val priceMin = this.priceMin
        val priceMax = this.priceMax
        val pricePerAreaMin = this.pricePerAreaMin
        val pricePerAreaMax = this.pricePerAreaMax
        val squareMetersMin = this.squareMetersMin
        val squareMetersMax = this.squareMetersMax
        val constructionYearMin = this.constructionYearMin
        val constructionYearMax = this.constructionYearMax
        val keywords = this.keywords
        val adAge = this.adAge
        // Optional ranges stay null when the domain value is null, so the sub-mapper only ever
        // sees present values; the same pattern holds for bathrooms, floors and energy class
        // below.
        val numOfBedroomsMin = this.bedroomsMin?.let { with(propertyBedroomsMapper) { it.mapFrom() } }
        val numOfBedroomsMax = this.bedroomsMax?.let { with(propertyBedroomsMapper) { it.mapFrom() } }
        val numOfBathroomsMin = this.bathroomsMin?.let { with(propertyBathroomsMapper) { it.mapFrom() } }
        val numOfBathroomsMax = this.bathroomsMax?.let { with(propertyBathroomsMapper) { it.mapFrom() } }
        // Parking searches use parking levels instead of floors
        val floorMin = when (isParking) {
            // For parking searches the domain floorMin is ignored even when it is set, and the
            // parking level fills the shared floorMin slot instead.
            true -> this.parkingLevelMin?.let { with(parkingLevelMapper) { it.mapFrom() } }
            else -> this.floorMin?.let { with(floorMapper) { it.mapFrom() } }
        }
        // Same split as for the minimum: parkingLevelMax for parking searches, floorMax otherwise.
        val floorMax = when (isParking) {
            true -> this.parkingLevelMax?.let { with(parkingLevelMapper) { it.mapFrom() } }
            else -> this.floorMax?.let { with(floorMapper) { it.mapFrom() } }
        }
        // Energy class bounds are mapped on their own, so a minimum can be present while the
        // maximum is null.
        val energyClassMin = this.energyClassMin?.let { with(energyClassMapper) { it.mapFrom() } }
        val energyClassMax = this.energyClassMax?.let { with(energyClassMapper) { it.mapFrom() } }

        // Being a set, selectedFlags keeps one entry per flag, so two equal list items from the
        // domain end up as a single flag.
        val selectedFlags = buildSet<PropertyFlag> {

            // Comparing with == true treats null and false alike: either way the flag is left out.
            // After a round trip through mapTo, such a field comes back as false, never as null.
            if (isFurnished == true) add(PropertyFlag.Residence.IsFurnished)
            if (hasParking == true) add(PropertyFlag.HasParking)
            if (hasPrivateTerrace == true) add(PropertyFlag.Residence.HasPrivateTerrace)
            if (hasAutonomousHeating == true) add(PropertyFlag.Residence.HasAutonomousHeating)
            if (hasCentralHeating == true) add(PropertyFlag.Residence.HasCentralHeating)
            if (hasNaturalGas == true) add(PropertyFlag.Residence.HasNaturalGas)
            if (hasAirconditioner == true) add(PropertyFlag.HasAirCondition)
            if (hasTents == true) add(PropertyFlag.Residence.HasTents)
            if (hasSecureDoor == true) add(PropertyFlag.Residence.HasSecureDoor)
            if (hasFireplace == true) add(PropertyFlag.Residence.HasFireplace)
            if (hasPool == true) add(PropertyFlag.Residence.HasPool)
            if (hasGarden == true) add(PropertyFlag.Residence.HasGarden)
            if (isSuitableForStudents == true) add(PropertyFlag.Residence.IsSuitableForStudents)
            // Flag names here need not match the domain field names, so when adding a switch,
            // change this block and the matching contains call in mapTo together.
            if (communalChargeIncluded == true) add(PropertyFlag.Residence.HasNoCommunalCharge)
            if (isSuitableForHolidayResidence == true) add(PropertyFlag.Residence.IsSuitableForHolidayResidence)
            if (hasStorageSpace == true) add(PropertyFlag.HasStorage)
            if (hasSolarWaterHeater == true) add(PropertyFlag.Residence.HasSolarBoiler)
            if (hasSemiOpenSpace == true) add(PropertyFlag.Residence.HasSemiOpenSpaces)
            if (hasAttic == true) add(PropertyFlag.Professional.HasLoft)
            if (hasLoadingRamp == true) add(PropertyFlag.Professional.HasLoadingRamp)
            if (isLandWhole == true) add(PropertyFlag.Land.IsWhole)
            if (isLandBuildable == true) add(PropertyFlag.Land.IsBuildable)
            if (hasBuildLicense == true) add(PropertyFlag.Land.HasBuildLicense)
            if (hasBuilding == true) add(PropertyFlag.Land.ContainsBuilding)
            if (hasElectricParkingDoor == true) add(PropertyFlag.Parking.HasElectricDoor)
            if (hasAlarm == true) add(PropertyFlag.Parking.HasAlarm)
            // Media switches map to top-level flags, outside the Residence, Professional, Land and
            // Parking groups.
            if (hasImages == true) add(PropertyFlag.HasPhotos)
            if (hasVideos == true) add(PropertyFlag.HasVideos)
            // List fields are mapped one element at a time and added to the same set as the
            // boolean flags. An empty list adds nothing.
            addAll(isPublishedBy.map { with(isPublishedMapper) { it.mapFrom() } })
            // Conditions use mapNotNull, so any condition the mapper turns into null is dropped
            // from the flags without an error.
            addAll(conditions.mapNotNull { with(conditionMapper) { it.mapFrom() } })
            addAll(orientations.map { with(orientationMapper) { it.mapFrom() } })
            addAll(cityPlans.map { with(cityPlanMapper) { it.mapFrom() } })
            addAll(availabilities.map { with(availabilityMapper) { it.mapFrom() } })
            // Subtypes likewise use mapNotNull, so unmapped subtypes vanish from the selection.
            addAll(itemSubtypes.mapNotNull { with(propertyFlagSubtypeMapper) { it.mapFrom() } })
        }

        // Scalar fields such as prices, areas, years, keywords, adAge and sortingOption pass
        // through unchanged, with no check that a minimum is below its maximum.
        return PropertyFilterValues(
            propertyType = propertyType,
            propertyTransactionType = propertyTransactionType,
            sortingOption = sortingOption,
            priceMin = priceMin,
            priceMax = priceMax,
            pricePerAreaMin = pricePerAreaMin,
            pricePerAreaMax = pricePerAreaMax,
            squareMetersMin = squareMetersMin,
            squareMetersMax = squareMetersMax,
            constructionYearMin = constructionYearMin,
            constructionYearMax = constructionYearMax,
            keywords = keywords,
            adAge = adAge,
            numOfBedroomsMin = numOfBedroomsMin,
            numOfBedroomsMax = numOfBedroomsMax,
            numOfBathroomsMin = numOfBathroomsMin,
            numOfBathroomsMax = numOfBathroomsMax,
            floorMin = floorMin,
            floorMax = floorMax,
            energyClassMin = energyClassMin,
            energyClassMax = energyClassMax,
            selectedFlags = selectedFlags,
            selectedPlaceDetails = this.selectedPlaceDetails,
        )
    }

    /**
     * Builds the domain filters from the view-model state. Every boolean switch is derived from
     * set membership, so none of them is ever null in the result.
     */
    override fun PropertyFilterValues.mapTo(): PropertySearchFilters {

        // The selected place is passed through as it is, the reverse of the final argument in
        // mapFrom.
        val location = this.selectedPlaceDetails
        val priceMin = this.priceMin
        val priceMax = this.priceMax
        val squareMetersMin = this.squareMetersMin
        val squareMetersMax = this.squareMetersMax
        val pricePerAreaMin = this.pricePerAreaMin
        val pricePerAreaMax = this.pricePerAreaMax
        // Null bounds stay null, so the sub-mappers only convert values the user actually set.
        val bedroomsMin = this.numOfBedroomsMin?.let { with(propertyBedroomsMapper) { it.mapTo() } }
        val bedroomsMax = this.numOfBedroomsMax?.let { with(propertyBedroomsMapper) { it.mapTo() } }
        val bathroomsMin = this.numOfBathroomsMin?.let { with(propertyBathroomsMapper) { it.mapTo() } }
        val bathroomsMax = this.numOfBathroomsMax?.let { with(propertyBathroomsMapper) { it.mapTo() } }
        val constructionYearMin = this.constructionYearMin
        val constructionYearMax = this.constructionYearMax
        val adAge = this.adAge
        val keywords = this.keywords
        // Property type and transaction type are not nullable here and are always converted.
        val propertyType = with(propertyTypeMapper) { this@mapTo.propertyType.mapTo() }
        val propertyTransactionType = with(propertyTransactionTypeMapper) { this@mapTo.propertyTransactionType.mapTo() }
        // contains relies on flag equality; since the grouped lookups below rely on object
        // instances, flags are expected to be singletons. Example: a set holding only HasPool
        // gives hasPool = true and every other switch false.
        val isFurnished = this.selectedFlags.contains(PropertyFlag.Residence.IsFurnished)
        val hasParking = this.selectedFlags.contains(PropertyFlag.HasParking)
        val hasPrivateTerrace = this.selectedFlags.contains(PropertyFlag.Residence.HasPrivateTerrace)
        val hasAutonomousHeating = this.selectedFlags.contains(PropertyFlag.Residence.HasAutonomousHeating)
        val hasCentralHeating = this.selectedFlags.contains(PropertyFlag.Residence.HasCentralHeating)
        val hasNaturalGas = this.selectedFlags.contains(PropertyFlag.Residence.HasNaturalGas)
        val hasAirConditioner = this.selectedFlags.contains(PropertyFlag.HasAirCondition)
        val hasTents = this.selectedFlags.contains(PropertyFlag.Residence.HasTents)
        val hasSecureDoor = this.selectedFlags.contains(PropertyFlag.Residence.HasSecureDoor)
        val hasFireplace = this.selectedFlags.contains(PropertyFlag.Residence.HasFireplace)
        val hasGarden = this.selectedFlags.contains(PropertyFlag.Residence.HasGarden)
        val hasPool = this.selectedFlags.contains(PropertyFlag.Residence.HasPool)
        val isSuitableForStudents = this.selectedFlags.contains(PropertyFlag.Residence.IsSuitableForStudents)
        val communalChargeIncluded = this.selectedFlags.contains(PropertyFlag.Residence.HasNoCommunalCharge)
        val isSuitableForHolidayResidence = this.selectedFlags.contains(PropertyFlag.Residence.IsSuitableForHolidayResidence)
        val hasStorageSpace = this.selectedFlags.contains(PropertyFlag.HasStorage)
        val hasSolarWaterHeater = this.selectedFlags.contains(PropertyFlag.Residence.HasSolarBoiler)
        val hasSemiOpenSpace = this.selectedFlags.contains(PropertyFlag.Residence.HasSemiOpenSpaces)
        val hasAttic = this.selectedFlags.contains(PropertyFlag.Professional.HasLoft)
        val hasLoadingRamp = this.selectedFlags.contains(PropertyFlag.Professional.HasLoadingRamp)
        val isLandWhole = this.selectedFlags.contains(PropertyFlag.Land.IsWhole)
        val isLandBuildable = this.selectedFlags.contains(PropertyFlag.Land.IsBuildable)
        val hasBuildLicense = this.selectedFlags.contains(PropertyFlag.Land.HasBuildLicense)
        val hasBuilding = this.selectedFlags.contains(PropertyFlag.Land.ContainsBuilding)
        val hasElectricParkingDoor = this.selectedFlags.contains(PropertyFlag.Parking.HasElectricDoor)
        val hasAlarm = this.selectedFlags.contains(PropertyFlag.Parking.HasAlarm)
        val hasImages = this.selectedFlags.contains(PropertyFlag.HasPhotos)
        val hasVideos = this.selectedFlags.contains(PropertyFlag.HasVideos)
        // Each group collects all object instances of its sealed hierarchy and keeps the selected ones
        val isPublishedBy = PropertyFlag.IsPublished::class
            .sealedSubclasses
            .deepFlatMap { it.sealedSubclasses }
            .mapNotNull { it.objectInstance }
            .filter { this.selectedFlags.contains(it) }
            .map { with(isPublishedMapper) { it.mapTo() } }
        // objectInstance is null for classes that are not object declarations, so only singleton
        // flags survive mapNotNull. The order of the resulting list follows the traversal of
        // sealedSubclasses, not the order of the set. Reading sealedSubclasses requires the
        // kotlin-reflect library at runtime.
        val conditions = PropertyFlag.Condition::class
            .sealedSubclasses
            .deepFlatMap { it.sealedSubclasses }
            .mapNotNull { it.objectInstance }
            .filter { this.selectedFlags.contains(it) }
            .mapNotNull { with(conditionMapper) { it.mapTo() } }
        // Orientation flags are collected the same way; an empty selection yields an empty list,
        // not null.
        val orientations = PropertyFlag.Orientation::class
            .sealedSubclasses
            .deepFlatMap { it.sealedSubclasses }
            .mapNotNull { it.objectInstance }
            .filter { this.selectedFlags.contains(it) }
            .map { with(orientationMapper) { it.mapTo() } }
        // City plans sit under PropertyFlag.Land, so only flags from that nested hierarchy are
        // considered.
        val cityPlans = PropertyFlag.Land.CityPlan::class
            .sealedSubclasses
            .deepFlatMap { it.sealedSubclasses }
            .mapNotNull { it.objectInstance }
            .filter { this.selectedFlags.contains(it) }
            .map { with(cityPlanMapper) { it.mapTo() } }
        // Availability flags follow the same collect, filter and convert steps as the groups
        // above.
        val availabilities = PropertyFlag.Availability::class
            .sealedSubclasses
            .deepFlatMap { it.sealedSubclasses }
            .mapNotNull { it.objectInstance }
            .filter { this.selectedFlags.contains(it) }
            .map { with(availabilityMapper) { it.mapTo() } }
        // Subtypes use map rather than mapNotNull, so every selected subtype flag yields one entry
        // in itemSubtypes.
        val subtypes = PropertyFlag.Subtype::class
            .sealedSubclasses
            .deepFlatMap { it.sealedSubclasses }
            .mapNotNull { it.objectInstance }
            .filter { this.selectedFlags.contains(it) }
            .map { with(propertyFlagSubtypeMapper) { it.mapTo() } }
        // floorMin and floorMax are converted by the floor mapper whatever the property type is.
        val floorMin = this.floorMin?.let { with(floorMapper) { it.mapTo() } }
        val floorMax = this.floorMax?.let { with(floorMapper) { it.mapTo() } }
        // The parking-level fields are filled from the same floorMin and floorMax values. Example:
        // a set floorMin gives both floorMin and parkingLevelMin, whether the type is Parking or
        // not; mapFrom later reads only the pair matching isParking.
        val parkingLevelMin = this.floorMin?.let { with(parkingLevelMapper) { it.mapTo() } }
        val parkingLevelMax = this.floorMax?.let { with(parkingLevelMapper) { it.mapTo() } }
        // Energy class bounds are converted independently, and a null bound stays null.
        val energyClassMin = this.energyClassMin?.let { with(energyClassMapper) { it.mapTo() } }
        val energyClassMax = this.energyClassMax?.let { with(energyClassMapper) { it.mapTo() } }
        // Sorting option is copied without conversion, as in mapFrom.
        val sortingOption = this.sortingOption

        // grouped is always sent as true; mapFrom never reads it, so it is not kept in
        // PropertyFilterValues.
        return PropertySearchFilters(
            selectedPlaceDetails = location,
            adAge = adAge,
            keywords = keywords,
            priceMin = priceMin,
            priceMax = priceMax,
            squareMetersMin = squareMetersMin,
            squareMetersMax = squareMetersMax,
            pricePerAreaMin = pricePerAreaMin,
            pricePerAreaMax = pricePerAreaMax,
            bedroomsMin = bedroomsMin,
            bedroomsMax = bedroomsMax,
            bathroomsMin = bathroomsMin,
            bathroomsMax = bathroomsMax,
            constructionYearMin = constructionYearMin,
            constructionYearMax = constructionYearMax,
            grouped = true,
            propertyType = propertyType,
            transactionType = propertyTransactionType,
            isFurnished = isFurnished,
            hasParking = hasParking,
            hasPrivateTerrace = hasPrivateTerrace,
            hasAutonomousHeating = hasAutonomousHeating,
            hasCentralHeating = hasCentralHeating,
            hasNaturalGas = hasNaturalGas,
            hasAirconditioner = hasAirConditioner,
            hasTents = hasTents,
            hasSecureDoor = hasSecureDoor,
            hasFireplace = hasFireplace,
            hasGarden = hasGarden,
            hasPool = hasPool,
            isSuitableForStudents = isSuitableForStudents,
            communalChargeIncluded = communalChargeIncluded,
            isSuitableForHolidayResidence = isSuitableForHolidayResidence,
            hasStorageSpace = hasStorageSpace,
            hasSolarWaterHeater = hasSolarWaterHeater,
            hasSemiOpenSpace = hasSemiOpenSpace,
            hasAttic = hasAttic,
            hasLoadingRamp = hasLoadingRamp,
            isLandWhole = isLandWhole,
            isLandBuildable = isLandBuildable,
            hasBuildLicense = hasBuildLicense,
            hasBuilding = hasBuilding,
            hasElectricParkingDoor = hasElectricParkingDoor,
            hasAlarm = hasAlarm,
            hasImages = hasImages,
            hasVideos = hasVideos,
            isPublishedBy = isPublishedBy,
            conditions = conditions,
            orientations = orientations,
            cityPlans = cityPlans,
            availabilities = availabilities,
            itemSubtypes = subtypes,
            floorMin = floorMin,
            floorMax = floorMax,
            parkingLevelMin = parkingLevelMin,
            parkingLevelMax = parkingLevelMax,
            energyClassMin = energyClassMin,
            energyClassMax = energyClassMax,
            sortingOption = sortingOption,
        )
    }
}
