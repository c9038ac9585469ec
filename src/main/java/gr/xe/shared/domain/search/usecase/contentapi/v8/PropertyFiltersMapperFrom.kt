package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.data.contentapi.search.service.request.PropertySearchRequest
import gr.xe.shared.data.contentapi.search.service.request.filters.BathroomsFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.BedroomsFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.CityPlanRelationFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.CommunalChargeIncludedFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.ConditionFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.ConstructionYearFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.EnergyClassFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.FloorsFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.HasAirconditionerFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.HasAlarmFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.HasAtticFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.HasAutonomousHeatingFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.HasBuildLicenseFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.HasBuildingFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.HasCentralHeatingFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.HasElectricParkingDoorFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.HasFireplaceFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.HasGardenFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.HasImagesFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.HasLoadingRampFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.HasNaturalGasFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.HasParkingFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.HasPrivateTerraceFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.HasSecureDoorFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.HasSemiOpenSpaceFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.HasSolarWaterHeaterFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.HasStorageSpaceFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.HasSwimmingPoolFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.HasTentsFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.HasVideosFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.IsCommercialFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.IsFurnishedFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.IsLandBuildableFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.IsLandWholeFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.IsSuitableForHolidayResidenceFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.IsSuitableForStudentsFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.ItemSubtypeFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.ItemTypeFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.PriceFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.PricePerAreaFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.PropertyAvailabilityFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.PropertyOrientationsFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.SquareMetersFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.TransactionChannelFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.TransactionTypeFilter
import gr.xe.shared.domain.search.model.PropertySearchFilters
import gr.xe.shared.domain.search.model.PropertyTransactionType
import gr.xe.shared.domain.search.model.PropertyType

/**
 * Reads a content-API property search request back into the domain search filters. Every
 * collaborator has a default, so the no-argument constructor is complete. The subtype and
 * transaction-type mappers are supplied as factories because each one depends on a value that is
 * only known once a request is being mapped.
 */
internal class PropertyFiltersMapperFrom(
    internal val keywordsFilterMapperFrom: MultipleFieldsKeywordsFilterMapperFrom = MultipleFieldsKeywordsFilterMapperFrom(),
    internal val priceFilterMapperFrom: PriceFilterMapperFrom = PriceFilterMapperFrom(),
    internal val squareMetersFilterMapperFrom: SquareMetersFilterMapperFrom =
        SquareMetersFilterMapperFrom(),
    internal val pricePerAreaFilterMapperFrom: PricePerAreaFilterMapperFrom =
        PricePerAreaFilterMapperFrom(),
    internal val constructionYearFilterMapperFrom: ConstructionYearFilterMapperFrom =
        ConstructionYearFilterMapperFrom(),
    internal val bedroomsFilterMapperFrom: BedroomsFilterMapperFrom =
        BedroomsFilterMapperFrom(),
    internal val bathroomsFilterMapperFrom: BathroomsFilterMapperFrom =
        BathroomsFilterMapperFrom(),
    internal val isFurnishedFilterMapperFrom: IsFurnishedFilterMapperFrom =
        IsFurnishedFilterMapperFrom(),
    internal val isSuitableForHolidayResidenceFilterMapperFrom: IsSuitableForHolidayResidenceFilterMapperFrom =
        IsSuitableForHolidayResidenceFilterMapperFrom(),
    internal val hasCentralHeatingFilterMapperFrom:
        HasCentralHeatingFilterMapperFrom = HasCentralHeatingFilterMapperFrom(),
    internal val hasVideosFilterMapperFrom: HasVideosFilterMapperFrom =
        HasVideosFilterMapperFrom(),
    internal val hasAutonomousHeatingFilterMapperFrom:
        HasAutonomousHeatingFilterMapperFrom = HasAutonomousHeatingFilterMapperFrom(),
    internal val isLandWholeFilterMapperFrom: IsLandWholeFilterMapperFrom = IsLandWholeFilterMapperFrom(),
    internal val hasAlarmFilterMapperFrom: HasAlarmFilterMapperFrom =
        HasAlarmFilterMapperFrom(),
    internal val hasElectricParkingDoorFilterMapperFrom:
        HasElectricParkingDoorFilterMapperFrom = HasElectricParkingDoorFilterMapperFrom(),
    internal val hasStorageSpaceFilterMapperFrom: HasStorageSpaceFilterMapperFrom = HasStorageSpaceFilterMapperFrom(),
    internal val hasLoadingRampFilterMapperFrom: HasLoadingRampFilterMapperFrom = HasLoadingRampFilterMapperFrom(),
    internal val hasAtticFilterMapperFrom: HasAtticFilterMapperFrom =
        HasAtticFilterMapperFrom(),
    internal val hasBuildingFilterMapperFrom: HasBuildingFilterMapperFrom =
        HasBuildingFilterMapperFrom(),
    internal val isSuitableForStudentsFilterMapperFrom: IsSuitableForStudentsFilterMapperFrom = IsSuitableForStudentsFilterMapperFrom(),
    internal val hasParkingFilterMapperFrom: HasParkingFilterMapperFrom =
        HasParkingFilterMapperFrom(),
    internal val hasSwimmingPoolFilterMapperFrom: HasSwimmingPoolFilterMapperFrom =
        HasSwimmingPoolFilterMapperFrom(),
    internal val hasNaturalGasFilterMapperFrom: HasNaturalGasFilterMapperFrom =
        HasNaturalGasFilterMapperFrom(),
    internal val hasSecureDoorFilterMapperFrom: HasSecureDoorFilterMapperFrom = HasSecureDoorFilterMapperFrom(),
    internal val isLandBuildableFilterMapperFrom: IsLandBuildableFilterMapperFrom = IsLandBuildableFilterMapperFrom(),
    internal val hasSemiOpenSpaceFilterMapperFrom: HasSemiOpenSpaceFilterMapperFrom = HasSemiOpenSpaceFilterMapperFrom(),
    internal val hasGardenFilterMapperFrom: HasGardenFilterMapperFrom =
        HasGardenFilterMapperFrom(),
    internal val hasFireplaceFilterMapperFrom: HasFireplaceFilterMapperFrom = HasFireplaceFilterMapperFrom(),
    internal val hasTentsFilterMapperFrom: HasTentsFilterMapperFrom =
        HasTentsFilterMapperFrom(),
    internal val hasPrivateTerraceFilterMapperFrom: HasPrivateTerraceFilterMapperFrom = HasPrivateTerraceFilterMapperFrom(),
    internal val hasSolarWaterHeaterFilterMapperFrom: HasSolarWaterHeaterFilterMapperFrom = HasSolarWaterHeaterFilterMapperFrom(),
    internal val communalChargeIncludedFilterMapperFrom: CommunalChargeIncludedFilterMapperFrom = CommunalChargeIncludedFilterMapperFrom(),
    internal val hasAirconditionerFilterMapperFrom: HasAirconditionerFilterMapperFrom = HasAirconditionerFilterMapperFrom(),
    internal val hasImagesFilterMapperFrom: HasImagesFilterMapperFrom =
        HasImagesFilterMapperFrom(),
    internal val hasBuildLicenseFilterMapperFrom: HasBuildLicenseFilterMapperFrom = HasBuildLicenseFilterMapperFrom(),
    internal val itemTypeFilterMapperFrom: ItemTypeFilterMapperFrom =
        ItemTypeFilterMapperFrom(),
    internal val transactionTypeFilterMapperFromProvider: (TransactionChannelFilter?) -> TransactionTypeFilterMapperFrom =
        ::defaultTransactionTypeFilterMapperFromProvider,
    internal val isCommercialFilterMapperFrom: IsCommercialFilterMapperFrom =
        IsCommercialFilterMapperFrom(),
    internal val conditionFilterMapperFrom: ConditionFilterMapperFrom =
        ConditionFilterMapperFrom(),
    internal val orientationFilterMapperFrom: OrientationFilterMapperFrom =
        OrientationFilterMapperFrom(),
    internal val cityPlanFilterMapperFrom: CityPlanFilterMapperFrom =
        CityPlanFilterMapperFrom(),
    internal val availabilityFilterMapperFrom: AvailabilityFilterMapperFrom =
        AvailabilityFilterMapperFrom(),
    internal val floorFilterMapperFrom: FloorFilterMapperFrom =
        FloorFilterMapperFrom(),
    internal val parkingLevelFilterMapperFrom: ParkingLevelFilterMapperFrom = ParkingLevelFilterMapperFrom(),
    internal val energyClassFilterMapperFrom: EnergyClassFilterMapperFrom = EnergyClassFilterMapperFrom(),
    internal val propertySubtypeFilterMapperFromProvider: (PropertyType) -> PropertySubtypeFilterMapperFrom =
        ::defaultPropertySubtypeFilterMapperFromProvider,
    internal val propertySortingMapperFrom: PropertySortingMapperFrom =
        PropertySortingMapperFrom(),
) : MapperFrom<PropertySearchFilters, PropertySearchRequest> {
    // A null filters block is valid. The type falls back to Residence, the transaction type to
    // Let, list criteria to empty lists and every other criterion to null. Where a request holds
    // several filters of one class, only the first is read and the rest are ignored.
    override fun PropertySearchRequest.mapFrom(): PropertySearchFilters {
        // All type, subtype, transaction, boolean, list and level filters below come from this
        // valued-filter list. Only keywords and ranges come from elsewhere.
        val itemTypeFilters = filters?.valuedFilters
        // The item-type mapper returns a list but only its first entry is kept. A missing filter
        // and an empty mapping both give Residence. Keep this before the subtype step, which
        // depends on the resolved type.
        val type = itemTypeFilters
            ?.filterIsInstance<ItemTypeFilter>()
            ?.firstOrNull()
            ?.let(itemTypeFilterMapperFrom::mapFrom)
            ?.firstOrNull()
            ?: PropertyType.Residence

        // Keywords come from their own field, not from the valued filters, and stay null when that
        // field is absent.
        val keywordsFilters = filters?.multipleFieldsKeywordsFilter
        val keywords = keywordsFilters?.let(keywordsFilterMapperFrom::mapFrom)

        // Each range mapper yields a pair whose first value is the lower bound and whose second is
        // the upper. A missing filter leaves both bounds null in the result.
        val rangedFilters = filters?.rangedFilters
        val priceRange = rangedFilters
            ?.filterIsInstance<PriceFilter>()
            ?.firstOrNull()
            ?.let(priceFilterMapperFrom::mapFrom)

        val areaRange = rangedFilters
            ?.filterIsInstance<SquareMetersFilter>()
            ?.firstOrNull()
            ?.let(squareMetersFilterMapperFrom::mapFrom)

        val pricePerAreaRange = rangedFilters
            ?.filterIsInstance<PricePerAreaFilter>()
            ?.firstOrNull()
            ?.let(pricePerAreaFilterMapperFrom::mapFrom)

        val bedroomsRange = rangedFilters
            ?.filterIsInstance<BedroomsFilter>()
            ?.firstOrNull()
            ?.let(bedroomsFilterMapperFrom::mapFrom)

        val bathroomsRange = rangedFilters
            ?.filterIsInstance<BathroomsFilter>()
            ?.firstOrNull()
            ?.let(bathroomsFilterMapperFrom::mapFrom)

        val constructionYearRange = rangedFilters
            ?.filterIsInstance<ConstructionYearFilter>()
            ?.firstOrNull()
            ?.let(constructionYearFilterMapperFrom::mapFrom)

        // The subtype mapper is built per call from the resolved type. The same subtype filter can
        // therefore map differently depending on the item type.
        val propertySubtypeFilterMapperFrom = propertySubtypeFilterMapperFromProvider(type)

        // Subtypes default to an empty list rather than null, like the other list criteria.
        val subType = itemTypeFilters
            ?.filterIsInstance<ItemSubtypeFilter>()
            ?.firstOrNull()
            ?.let { propertySubtypeFilterMapperFrom.mapFrom(it) }
            ?: emptyList()

        // The transaction channel is not placed in the result itself. It only selects which
        // transaction-type mapper to use below, and may be null when the request carries no
        // channel.
        val transactionChannelFilter = itemTypeFilters
            ?.filterIsInstance<TransactionChannelFilter>()
            ?.firstOrNull()

        val transactionTypeFilterMapperFrom =
            transactionTypeFilterMapperFromProvider(transactionChannelFilter)

        // As with the type, only the first mapped transaction type is kept. Both an absent filter
        // and an empty mapping give Let.
        val transactionType = itemTypeFilters
            ?.filterIsInstance<TransactionTypeFilter>()
            ?.firstOrNull()
            ?.let(transactionTypeFilterMapperFrom::mapFrom)
            ?.firstOrNull()
            ?: PropertyTransactionType.Let

        // The boolean-style criteria from here to the videos filter stay null when their filter is
        // absent. This keeps "not requested" distinct from an explicit false.
        val isFurnished = itemTypeFilters
            ?.filterIsInstance<IsFurnishedFilter>()
            ?.firstOrNull()
            ?.let(isFurnishedFilterMapperFrom::mapFrom)

        val hasParking = itemTypeFilters
            ?.filterIsInstance<HasParkingFilter>()
            ?.firstOrNull()
            ?.let(hasParkingFilterMapperFrom::mapFrom)

        // This value is stored under the result's balcony field.
        val hasPrivateTerrace = itemTypeFilters
            ?.filterIsInstance<HasPrivateTerraceFilter>()
            ?.firstOrNull()
            ?.let(hasPrivateTerraceFilterMapperFrom::mapFrom)

        val hasAutonomousHeating = itemTypeFilters
            ?.filterIsInstance<HasAutonomousHeatingFilter>()
            ?.firstOrNull()
            ?.let(hasAutonomousHeatingFilterMapperFrom::mapFrom)

        val hasCentralHeating = itemTypeFilters
            ?.filterIsInstance<HasCentralHeatingFilter>()
            ?.firstOrNull()
            ?.let(hasCentralHeatingFilterMapperFrom::mapFrom)

        val hasNaturalGas = itemTypeFilters
            ?.filterIsInstance<HasNaturalGasFilter>()
            ?.firstOrNull()
            ?.let(hasNaturalGasFilterMapperFrom::mapFrom)

        val hasAirconditioner = itemTypeFilters
            ?.filterIsInstance<HasAirconditionerFilter>()
            ?.firstOrNull()
            ?.let(hasAirconditionerFilterMapperFrom::mapFrom)

        val hasTents = itemTypeFilters
            ?.filterIsInstance<HasTentsFilter>()
            ?.firstOrNull()
            ?.let(hasTentsFilterMapperFrom::mapFrom)

        // This value is stored under the result's metalDoor field.
        val hasSecureDoor = itemTypeFilters
            ?.filterIsInstance<HasSecureDoorFilter>()
            ?.firstOrNull()
            ?.let(hasSecureDoorFilterMapperFrom::mapFrom)

        val hasFireplace = itemTypeFilters
            ?.filterIsInstance<HasFireplaceFilter>()
            ?.firstOrNull()
            ?.let(hasFireplaceFilterMapperFrom::mapFrom)

        val hasGarden = itemTypeFilters
            ?.filterIsInstance<HasGardenFilter>()
            ?.firstOrNull()
            ?.let(hasGardenFilterMapperFrom::mapFrom)

        val hasSwimmingPool = itemTypeFilters
            ?.filterIsInstance<HasSwimmingPoolFilter>()
            ?.firstOrNull()
            ?.let(hasSwimmingPoolFilterMapperFrom::mapFrom)

        val isSuitableForStudentsFilter = itemTypeFilters
            ?.filterIsInstance<IsSuitableForStudentsFilter>()
            ?.firstOrNull()
            ?.let(isSuitableForStudentsFilterMapperFrom::mapFrom)

        val communalChargeIncludedFilter = itemTypeFilters
            ?.filterIsInstance<CommunalChargeIncludedFilter>()
            ?.firstOrNull()
            ?.let(communalChargeIncludedFilterMapperFrom::mapFrom)

        val isSuitableForHolidayResidence = itemTypeFilters
            ?.filterIsInstance<IsSuitableForHolidayResidenceFilter>()
            ?.firstOrNull()
            ?.let(isSuitableForHolidayResidenceFilterMapperFrom::mapFrom)

        val hasStorageSpaceFilter = itemTypeFilters
            ?.filterIsInstance<HasStorageSpaceFilter>()
            ?.firstOrNull()
            ?.let(hasStorageSpaceFilterMapperFrom::mapFrom)

        val hasSolarWaterHeaterFilter = itemTypeFilters
            ?.filterIsInstance<HasSolarWaterHeaterFilter>()
            ?.firstOrNull()
            ?.let(hasSolarWaterHeaterFilterMapperFrom::mapFrom)

        val hasSemiOpenSpaceFilter = itemTypeFilters
            ?.filterIsInstance<HasSemiOpenSpaceFilter>()
            ?.firstOrNull()
            ?.let(hasSemiOpenSpaceFilterMapperFrom::mapFrom)

        val hasAtticFilter = itemTypeFilters
            ?.filterIsInstance<HasAtticFilter>()
            ?.firstOrNull()
            ?.let(hasAtticFilterMapperFrom::mapFrom)

        val hasLoadingRampFilter = itemTypeFilters
            ?.filterIsInstance<HasLoadingRampFilter>()
            ?.firstOrNull()
            ?.let(hasLoadingRampFilterMapperFrom::mapFrom)

        // This and the buildable-land value below are stored as plotWhole and plotBuilding.
        val isLandWholeFilter = itemTypeFilters
            ?.filterIsInstance<IsLandWholeFilter>()
            ?.firstOrNull()
            ?.let(isLandWholeFilterMapperFrom::mapFrom)

        val isLandBuildableFilter = itemTypeFilters
            ?.filterIsInstance<IsLandBuildableFilter>()
            ?.firstOrNull()
            ?.let(isLandBuildableFilterMapperFrom::mapFrom)

        val hasBuildLicenseFilter = itemTypeFilters
            ?.filterIsInstance<HasBuildLicenseFilter>()
            ?.firstOrNull()
            ?.let(hasBuildLicenseFilterMapperFrom::mapFrom)

        val hasBuildingFilter = itemTypeFilters
            ?.filterIsInstance<HasBuildingFilter>()
            ?.firstOrNull()
            ?.let(hasBuildingFilterMapperFrom::mapFrom)

        val hasElectricParkingDoorFilter = itemTypeFilters
            ?.filterIsInstance<HasElectricParkingDoorFilter>()
            ?.firstOrNull()
            ?.let(hasElectricParkingDoorFilterMapperFrom::mapFrom)

        val hasAlarmFilter = itemTypeFilters
            ?.filterIsInstance<HasAlarmFilter>()
            ?.firstOrNull()
            ?.let(hasAlarmFilterMapperFrom::mapFrom)

        val hasImagesFilter = itemTypeFilters
            ?.filterIsInstance<HasImagesFilter>()
            ?.firstOrNull()
            ?.let(hasImagesFilterMapperFrom::mapFrom)

        val hasVideosFilter = itemTypeFilters
            ?.filterIsInstance<HasVideosFilter>()
            ?.firstOrNull()
            ?.let(hasVideosFilterMapperFrom::mapFrom)

        // The multi-value criteria from here to availability default to an empty list, never null.
        val commercialFilter = itemTypeFilters
            ?.filterIsInstance<IsCommercialFilter>()
            ?.firstOrNull()
            ?.let { isCommercialFilterMapperFrom.mapFrom(it) }
            ?: emptyList()

        val conditionFilter = itemTypeFilters
            ?.filterIsInstance<ConditionFilter>()
            ?.firstOrNull()
            ?.let { conditionFilterMapperFrom.mapFrom(it) }
            ?: emptyList()

        val propertyOrientationFilter = itemTypeFilters
            ?.filterIsInstance<PropertyOrientationsFilter>()
            ?.firstOrNull()
            ?.let { orientationFilterMapperFrom.mapFrom(it) }
            ?: emptyList()

        val cityPlanFilter = itemTypeFilters
            ?.filterIsInstance<CityPlanRelationFilter>()
            ?.firstOrNull()
            ?.let { cityPlanFilterMapperFrom.mapFrom(it) }
            ?: emptyList()

        val availabilityFilter = itemTypeFilters
            ?.filterIsInstance<PropertyAvailabilityFilter>()
            ?.firstOrNull()
            ?.let { availabilityFilterMapperFrom.mapFrom(it) }
            ?: emptyList()

        // Min and max are the first and last entries of one mapped list. With a single entry both
        // bounds equal it, and with an empty list both are null. The mapper is run once for each
        // bound, so it must return the same list for the same filter.
        val floorFiltersMin = itemTypeFilters
            ?.filterIsInstance<FloorsFilter>()
            ?.firstOrNull()
            ?.let { floorFilterMapperFrom.mapFrom(it) }
            ?.firstOrNull()

        val floorFiltersMax = itemTypeFilters
            ?.filterIsInstance<FloorsFilter>()
            ?.firstOrNull()
            ?.let { floorFilterMapperFrom.mapFrom(it) }
            ?.lastOrNull()

        // Parking levels read the same FloorsFilter class as floors, through a different mapper.
        // One filter therefore sets both the floor and the parking-level bounds.
        val parkingLevelFiltersMin = itemTypeFilters
            ?.filterIsInstance<FloorsFilter>()
            ?.firstOrNull()
            ?.let { parkingLevelFilterMapperFrom.mapFrom(it) }
            ?.firstOrNull()

        val parkingLevelFiltersMax = itemTypeFilters
            ?.filterIsInstance<FloorsFilter>()
            ?.firstOrNull()
            ?.let { parkingLevelFilterMapperFrom.mapFrom(it) }
            ?.lastOrNull()

        // Energy-class bounds follow the same first/last rule as floors. The resulting order
        // depends on the list the energy-class mapper returns.
        val energyClassFiltersMin = itemTypeFilters
            ?.filterIsInstance<EnergyClassFilter>()
            ?.firstOrNull()
            ?.let { energyClassFilterMapperFrom.mapFrom(it) }
            ?.firstOrNull()

        val energyClassFiltersMax = itemTypeFilters
            ?.filterIsInstance<EnergyClassFilter>()
            ?.firstOrNull()
            ?.let { energyClassFilterMapperFrom.mapFrom(it) }
            ?.lastOrNull()

        // Sorting is mapped on every call, including when filters is null, and is handed to the
        // mapper as it stands.
        val propertySorting = propertySortingMapperFrom.mapFrom(sorting)

        // The two leading positional arguments are always null here. shouldSearchNearBy is always
        // true, whatever the request contains. Several result fields are named differently from
        // their source filters, so match them by the variable passed, not by the name.
        return PropertySearchFilters(
            null,
            null,
            keywords = keywords,
            price = priceRange?.first,
            priceUpTo = priceRange?.second,
            area = areaRange?.first,
            areaUpTo = areaRange?.second,
            pricePerArea = pricePerAreaRange?.first,
            pricePerAreaUpTo = pricePerAreaRange?.second,
            bedrooms = bedroomsRange?.first,
            bedroomsUpTo = bedroomsRange?.second,
            bathrooms = bathroomsRange?.first,
            bathroomsUpTo = bathroomsRange?.second,
            constructionYear = constructionYearRange?.first,
            constructionYearUpTo = constructionYearRange?.second,
            shouldSearchNearBy = true,
            type = type,
            transactionType = transactionType,
            furnished = isFurnished,
            parking = hasParking,
            balcony = hasPrivateTerrace,
            heatingAutonomous = hasAutonomousHeating,
            heatingCentral = hasCentralHeating,
            gas = hasNaturalGas,
            airConditioning = hasAirconditioner,
            tents = hasTents,
            metalDoor = hasSecureDoor,
            fireplace = hasFireplace,
            garden = hasGarden,
            swimmingPool = hasSwimmingPool,
            isSuitableForStudents = isSuitableForStudentsFilter,
            communalChargeIncluded = communalChargeIncludedFilter,
            isSuitableForHolidayResidence = isSuitableForHolidayResidence,
            storageSpace = hasStorageSpaceFilter,
            solarWaterHeater = hasSolarWaterHeaterFilter,
            semiOpenSpace = hasSemiOpenSpaceFilter,
            attic = hasAtticFilter,
            loadingRamp = hasLoadingRampFilter,
            plotWhole = isLandWholeFilter,
            plotBuilding = isLandBuildableFilter,
            buildPermission = hasBuildLicenseFilter,
            building = hasBuildingFilter,
            electricDoor = hasElectricParkingDoorFilter,
            alarm = hasAlarmFilter,
            photos = hasImagesFilter,
            videos = hasVideosFilter,
            commercial = commercialFilter,
            condition = conditionFilter,
            orientation = propertyOrientationFilter,
            cityPlan = cityPlanFilter,
            availability = availabilityFilter,
            subType = subType,
            floor = floorFiltersMin,
            floorUpTo = floorFiltersMax,
            parkingLevel = parkingLevelFiltersMin,
            parkingLevelUpTo = parkingLevelFiltersMax,
            energyClass = energyClassFiltersMin,
            energyClassUpTo = energyClassFiltersMax,
            sortOption = propertySorting,
        )
    }
}
