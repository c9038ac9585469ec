/*
 * Converts a content API property search request back into the domain PropertySearchFilters model.
 * A single mapping method walks the request's valued, ranged and keyword filter groups. For each
 * concrete filter class it picks the first filter of that class and hands it to a dedicated
 * sub-mapper held as a constructor property, then copies all results into one
 * PropertySearchFilters. The property type is resolved first because the subtype mapper is built
 * from it. Likewise the transaction channel filter is located before the transaction type, because
 * the transaction type mapper is built from that filter. Each absent filter becomes null, an empty
 * list or a fixed default, depending on the field.
 */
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
 * Holds one sub-mapper per filter kind, and each defaults to a fresh instance, so a caller can
 * substitute any of them by passing its own. Two dependencies are factory functions rather than
 * instances, because their mappers need a value that is only known partway through mapping: the
 * transaction channel filter found in the request, and the already resolved property type. The
 * class itself keeps no mutable state; every intermediate value is a local of mapFrom.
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
    // Implements MapperFrom as an extension on the request, so filters and sorting below are the
    // request's own properties. Each sub-mapper is entered through with(...), which puts its
    // mapFrom extension in scope for the filter passed as it. When the request has no filters
    // object at all, every lookup below falls back: the type becomes Residence, the transaction
    // type Let, ranges and flags null, and lists empty. Sorting is still mapped.
    override fun PropertySearchRequest.mapFrom(): PropertySearchFilters {
        // Despite its name, this list feeds every non-ranged lookup below, not only the item type.
        // It is null when the request carries no filters, which short-circuits each ?. chain.
        val itemTypeFilters = filters?.valuedFilters
        // Only the first ItemTypeFilter counts, and any later ones are ignored. Its mapper yields
        // a collection, of which only the first entry is kept, so a filter that maps to two types
        // keeps just the first. A missing filter and an empty mapping both fall back to Residence.
        val type = itemTypeFilters
            ?.filterIsInstance<ItemTypeFilter>()
            ?.firstOrNull()
            ?.let { with(itemTypeFilterMapperFrom) { it.mapFrom() } }
            ?.firstOrNull()
            ?: PropertyType.Residence

        // The keywords group sits directly on filters, not inside the valued or ranged lists.
        val keywordsFilters = filters?.multipleFieldsKeywordsFilter
        // Stays null when the request has no keyword filter; no default is substituted.
        val keywords = keywordsFilters?.let { with(keywordsFilterMapperFrom) { it.mapFrom() } }

        // Source for the six range lookups that follow. Each one maps the first filter of its
        // class to a two-part result, whose first part becomes the min field and whose second
        // becomes the max field.
        val rangedFilters = filters?.rangedFilters
        // With no PriceFilter, priceRange is null and both priceMin and priceMax end up null. A
        // second PriceFilter later in the list is never read.
        val priceRange = rangedFilters
            ?.filterIsInstance<PriceFilter>()
            ?.firstOrNull()
            ?.let { with(priceFilterMapperFrom) { it.mapFrom() } }

        // Square-meter bounds feed squareMetersMin and squareMetersMax in the result, so the local
        // name differs from the result fields.
        val areaRange = rangedFilters
            ?.filterIsInstance<SquareMetersFilter>()
            ?.firstOrNull()
            ?.let { with(squareMetersFilterMapperFrom) { it.mapFrom() } }

        // Same first-match rule as price; an absent filter leaves both per-area bounds null.
        val pricePerAreaRange = rangedFilters
            ?.filterIsInstance<PricePerAreaFilter>()
            ?.firstOrNull()
            ?.let { with(pricePerAreaFilterMapperFrom) { it.mapFrom() } }

        // Bedrooms and bathrooms follow the identical pattern, each with its own mapper. A change
        // to how ranges are read must therefore be repeated in every block.
        val bedroomsRange = rangedFilters
            ?.filterIsInstance<BedroomsFilter>()
            ?.firstOrNull()
            ?.let { with(bedroomsFilterMapperFrom) { it.mapFrom() } }

        val bathroomsRange = rangedFilters
            ?.filterIsInstance<BathroomsFilter>()
            ?.firstOrNull()
            ?.let { with(bathroomsFilterMapperFrom) { it.mapFrom() } }

        // Construction year is the last ranged lookup. None of the ranged lookups depends on the
        // property type or the transaction type.
        val constructionYearRange = rangedFilters
            ?.filterIsInstance<ConstructionYearFilter>()
            ?.firstOrNull()
            ?.let { with(constructionYearFilterMapperFrom) { it.mapFrom() } }

        // Must come after type is settled, because the subtype mapper is constructed for that
        // property type; moving this line above the type lookup would not compile. Changing the
        // Residence default also changes which mapper is built when no ItemTypeFilter is present.
        val propertySubtypeFilterMapperFrom = propertySubtypeFilterMapperFromProvider(type)

        // Subtypes are read from the valued filters with the type-specific mapper. With no
        // ItemSubtypeFilter the result is an empty list rather than null, and itemSubtypes
        // receives it directly.
        val subType = itemTypeFilters
            ?.filterIsInstance<ItemSubtypeFilter>()
            ?.firstOrNull()
            ?.let { with(propertySubtypeFilterMapperFrom) { it.mapFrom() } }
            ?: emptyList()

        // Kept unmapped. The raw filter, or null when absent, is used only to construct the
        // transaction type mapper in the next step.
        val transactionChannelFilter = itemTypeFilters
            ?.filterIsInstance<TransactionChannelFilter>()
            ?.firstOrNull()

        // Built on every call because it depends on this request's channel filter. The provider is
        // invoked even when that filter is null.
        val transactionTypeFilterMapperFrom =
            transactionTypeFilterMapperFromProvider(transactionChannelFilter)

        // As with type, only the first mapped entry survives. An absent filter and an empty
        // mapping both yield Let.
        val transactionType = itemTypeFilters
            ?.filterIsInstance<TransactionTypeFilter>()
            ?.firstOrNull()
            ?.let { with(transactionTypeFilterMapperFrom) { it.mapFrom() } }
            ?.firstOrNull()
            ?: PropertyTransactionType.Let

        // The feature filters from here down to hasVideos all follow one rule: take the first
        // filter of the class, map it, and leave the value null when the filter is missing. No
        // default is applied to any of them.
        val isFurnished = itemTypeFilters
            ?.filterIsInstance<IsFurnishedFilter>()
            ?.firstOrNull()
            ?.let { with(isFurnishedFilterMapperFrom) { it.mapFrom() } }

        // Parking here is the feature flag only; the parking level bounds are derived separately
        // further down.
        val hasParking = itemTypeFilters
            ?.filterIsInstance<HasParkingFilter>()
            ?.firstOrNull()
            ?.let { with(hasParkingFilterMapperFrom) { it.mapFrom() } }

        val hasPrivateTerrace = itemTypeFilters
            ?.filterIsInstance<HasPrivateTerraceFilter>()
            ?.firstOrNull()
            ?.let { with(hasPrivateTerraceFilterMapperFrom) { it.mapFrom() } }

        val hasAutonomousHeating = itemTypeFilters
            ?.filterIsInstance<HasAutonomousHeatingFilter>()
            ?.firstOrNull()
            ?.let { with(hasAutonomousHeatingFilterMapperFrom) { it.mapFrom() } }

        val hasCentralHeating = itemTypeFilters
            ?.filterIsInstance<HasCentralHeatingFilter>()
            ?.firstOrNull()
            ?.let { with(hasCentralHeatingFilterMapperFrom) { it.mapFrom() } }

        val hasNaturalGas = itemTypeFilters
            ?.filterIsInstance<HasNaturalGasFilter>()
            ?.firstOrNull()
            ?.let { with(hasNaturalGasFilterMapperFrom) { it.mapFrom() } }

        // The local and result field keep the spelling hasAirconditioner, matching the filter
        // class name.
        val hasAirconditioner = itemTypeFilters
            ?.filterIsInstance<HasAirconditionerFilter>()
            ?.firstOrNull()
            ?.let { with(hasAirconditionerFilterMapperFrom) { it.mapFrom() } }

        val hasTents = itemTypeFilters
            ?.filterIsInstance<HasTentsFilter>()
            ?.firstOrNull()
            ?.let { with(hasTentsFilterMapperFrom) { it.mapFrom() } }

        val hasSecureDoor = itemTypeFilters
            ?.filterIsInstance<HasSecureDoorFilter>()
            ?.firstOrNull()
            ?.let { with(hasSecureDoorFilterMapperFrom) { it.mapFrom() } }

        val hasFireplace = itemTypeFilters
            ?.filterIsInstance<HasFireplaceFilter>()
            ?.firstOrNull()
            ?.let { with(hasFireplaceFilterMapperFrom) { it.mapFrom() } }

        val hasGarden = itemTypeFilters
            ?.filterIsInstance<HasGardenFilter>()
            ?.firstOrNull()
            ?.let { with(hasGardenFilterMapperFrom) { it.mapFrom() } }

        // Stored as hasSwimmingPool but passed to the result's hasPool field.
        val hasSwimmingPool = itemTypeFilters
            ?.filterIsInstance<HasSwimmingPoolFilter>()
            ?.firstOrNull()
            ?.let { with(hasSwimmingPoolFilterMapperFrom) { it.mapFrom() } }

        // The locals from here on carry a Filter suffix, yet they hold mapped values, not request
        // filters.
        val isSuitableForStudentsFilter = itemTypeFilters
            ?.filterIsInstance<IsSuitableForStudentsFilter>()
            ?.firstOrNull()
            ?.let { with(isSuitableForStudentsFilterMapperFrom) { it.mapFrom() } }

        // Passed to communalChargeIncluded in the result, without the Filter suffix used by the
        // local.
        val communalChargeIncludedFilter = itemTypeFilters
            ?.filterIsInstance<CommunalChargeIncludedFilter>()
            ?.firstOrNull()
            ?.let { with(communalChargeIncludedFilterMapperFrom) { it.mapFrom() } }

        val isSuitableForHolidayResidence = itemTypeFilters
            ?.filterIsInstance<IsSuitableForHolidayResidenceFilter>()
            ?.firstOrNull()
            ?.let { with(isSuitableForHolidayResidenceFilterMapperFrom) { it.mapFrom() } }

        val hasStorageSpaceFilter = itemTypeFilters
            ?.filterIsInstance<HasStorageSpaceFilter>()
            ?.firstOrNull()
            ?.let { with(hasStorageSpaceFilterMapperFrom) { it.mapFrom() } }

        val hasSolarWaterHeaterFilter = itemTypeFilters
            ?.filterIsInstance<HasSolarWaterHeaterFilter>()
            ?.firstOrNull()
            ?.let { with(hasSolarWaterHeaterFilterMapperFrom) { it.mapFrom() } }

        val hasSemiOpenSpaceFilter = itemTypeFilters
            ?.filterIsInstance<HasSemiOpenSpaceFilter>()
            ?.firstOrNull()
            ?.let { with(hasSemiOpenSpaceFilterMapperFrom) { it.mapFrom() } }

        val hasAtticFilter = itemTypeFilters
            ?.filterIsInstance<HasAtticFilter>()
            ?.firstOrNull()
            ?.let { with(hasAtticFilterMapperFrom) { it.mapFrom() } }

        val hasLoadingRampFilter = itemTypeFilters
            ?.filterIsInstance<HasLoadingRampFilter>()
            ?.firstOrNull()
            ?.let { with(hasLoadingRampFilterMapperFrom) { it.mapFrom() } }

        // The two land filters are looked up independently; nothing here ties them to the resolved
        // property type.
        val isLandWholeFilter = itemTypeFilters
            ?.filterIsInstance<IsLandWholeFilter>()
            ?.firstOrNull()
            ?.let { with(isLandWholeFilterMapperFrom) { it.mapFrom() } }

        val isLandBuildableFilter = itemTypeFilters
            ?.filterIsInstance<IsLandBuildableFilter>()
            ?.firstOrNull()
            ?.let { with(isLandBuildableFilterMapperFrom) { it.mapFrom() } }

        val hasBuildLicenseFilter = itemTypeFilters
            ?.filterIsInstance<HasBuildLicenseFilter>()
            ?.firstOrNull()
            ?.let { with(hasBuildLicenseFilterMapperFrom) { it.mapFrom() } }

        val hasBuildingFilter = itemTypeFilters
            ?.filterIsInstance<HasBuildingFilter>()
            ?.firstOrNull()
            ?.let { with(hasBuildingFilterMapperFrom) { it.mapFrom() } }

        val hasElectricParkingDoorFilter = itemTypeFilters
            ?.filterIsInstance<HasElectricParkingDoorFilter>()
            ?.firstOrNull()
            ?.let { with(hasElectricParkingDoorFilterMapperFrom) { it.mapFrom() } }

        val hasAlarmFilter = itemTypeFilters
            ?.filterIsInstance<HasAlarmFilter>()
            ?.firstOrNull()
            ?.let { with(hasAlarmFilterMapperFrom) { it.mapFrom() } }

        // The media filters, hasImages and hasVideos, are read from the same valued list as the
        // property features.
        val hasImagesFilter = itemTypeFilters
            ?.filterIsInstance<HasImagesFilter>()
            ?.firstOrNull()
            ?.let { with(hasImagesFilterMapperFrom) { it.mapFrom() } }

        val hasVideosFilter = itemTypeFilters
            ?.filterIsInstance<HasVideosFilter>()
            ?.firstOrNull()
            ?.let { with(hasVideosFilterMapperFrom) { it.mapFrom() } }

        // Unlike the flag filters, the multi-valued lookups from here down to availability default
        // to an empty list, not null. The mapped commercial filter goes to the result's
        // isPublishedBy field, whose name differs from its source.
        val commercialFilter = itemTypeFilters
            ?.filterIsInstance<IsCommercialFilter>()
            ?.firstOrNull()
            ?.let { with(isCommercialFilterMapperFrom) { it.mapFrom() } }
            ?: emptyList()

        // Conditions come from the first ConditionFilter only. A missing filter and an empty
        // mapping both end as an empty list.
        val conditionFilter = itemTypeFilters
            ?.filterIsInstance<ConditionFilter>()
            ?.firstOrNull()
            ?.let { with(conditionFilterMapperFrom) { it.mapFrom() } }
            ?: emptyList()

        // Passed to the result's orientations field.
        val propertyOrientationFilter = itemTypeFilters
            ?.filterIsInstance<PropertyOrientationsFilter>()
            ?.firstOrNull()
            ?.let { with(orientationFilterMapperFrom) { it.mapFrom() } }
            ?: emptyList()

        // The CityPlanRelationFilter maps into the result's cityPlans list.
        val cityPlanFilter = itemTypeFilters
            ?.filterIsInstance<CityPlanRelationFilter>()
            ?.firstOrNull()
            ?.let { with(cityPlanFilterMapperFrom) { it.mapFrom() } }
            ?: emptyList()

        // The PropertyAvailabilityFilter maps into the result's availabilities list.
        val availabilityFilter = itemTypeFilters
            ?.filterIsInstance<PropertyAvailabilityFilter>()
            ?.firstOrNull()
            ?.let { with(availabilityFilterMapperFrom) { it.mapFrom() } }
            ?: emptyList()

        // Floor bounds come from one mapped collection: min is its first entry and max is its
        // last. A FloorsFilter mapped to [1, 3, 5] gives floorMin 1 and floorMax 5. A single entry
        // [2] sets both to 2, and an empty mapping or a missing filter leaves both null. The order
        // of the mapper's output therefore decides which end is min.
        val floorFiltersMin = itemTypeFilters
            ?.filterIsInstance<FloorsFilter>()
            ?.firstOrNull()
            ?.let { with(floorFilterMapperFrom) { it.mapFrom() } }
            ?.firstOrNull()

        // Repeats the whole lookup and mapping instead of reusing the min step's list, so the
        // floor mapper runs twice per request. Both runs must return the same order for min and
        // max to agree.
        val floorFiltersMax = itemTypeFilters
            ?.filterIsInstance<FloorsFilter>()
            ?.firstOrNull()
            ?.let { with(floorFilterMapperFrom) { it.mapFrom() } }
            ?.lastOrNull()

        // Parking levels are read from the same first FloorsFilter as floors, but through
        // parkingLevelFilterMapperFrom. They are split into first and last entries in the same
        // way.
        val parkingLevelFiltersMin = itemTypeFilters
            ?.filterIsInstance<FloorsFilter>()
            ?.firstOrNull()
            ?.let { with(parkingLevelFilterMapperFrom) { it.mapFrom() } }
            ?.firstOrNull()

        // Max counterpart, which maps the filter a second time and takes the last entry.
        val parkingLevelFiltersMax = itemTypeFilters
            ?.filterIsInstance<FloorsFilter>()
            ?.firstOrNull()
            ?.let { with(parkingLevelFilterMapperFrom) { it.mapFrom() } }
            ?.lastOrNull()

        // Energy class bounds follow the same first/last rule. A filter mapped to [x, y] gives
        // energyClassMin x and energyClassMax y, and a single entry sets both.
        val energyClassFiltersMin = itemTypeFilters
            ?.filterIsInstance<EnergyClassFilter>()
            ?.firstOrNull()
            ?.let { with(energyClassFilterMapperFrom) { it.mapFrom() } }
            ?.firstOrNull()

        // Second mapping of the same EnergyClassFilter; its last entry becomes the upper bound.
        val energyClassFiltersMax = itemTypeFilters
            ?.filterIsInstance<EnergyClassFilter>()
            ?.firstOrNull()
            ?.let { with(energyClassFilterMapperFrom) { it.mapFrom() } }
            ?.lastOrNull()

        // Sorting is mapped unconditionally rather than through a ?. chain, so it is produced even
        // when filters is null. It reads the request's sorting property, not anything inside
        // filters.
        val propertySorting = with(propertySortingMapperFrom) { sorting.mapFrom() }

        // The two leading positional arguments are always null here. grouped is always
        // true, whatever the request contains. Several result fields are named differently from
        // their source filters, so match them by the variable passed, not by the name.
        return PropertySearchFilters(
            null,
            null,
            keywords = keywords,
            priceMin = priceRange?.first,
            priceMax = priceRange?.second,
            squareMetersMin = areaRange?.first,
            squareMetersMax = areaRange?.second,
            pricePerAreaMin = pricePerAreaRange?.first,
            pricePerAreaMax = pricePerAreaRange?.second,
            bedroomsMin = bedroomsRange?.first,
            bedroomsMax = bedroomsRange?.second,
            bathroomsMin = bathroomsRange?.first,
            bathroomsMax = bathroomsRange?.second,
            constructionYearMin = constructionYearRange?.first,
            constructionYearMax = constructionYearRange?.second,
            grouped = true,
            propertyType = type,
            transactionType = transactionType,
            isFurnished = isFurnished,
            hasParking = hasParking,
            hasPrivateTerrace = hasPrivateTerrace,
            hasAutonomousHeating = hasAutonomousHeating,
            hasCentralHeating = hasCentralHeating,
            hasNaturalGas = hasNaturalGas,
            hasAirconditioner = hasAirconditioner,
            hasTents = hasTents,
            hasSecureDoor = hasSecureDoor,
            hasFireplace = hasFireplace,
            hasGarden = hasGarden,
            hasPool = hasSwimmingPool,
            isSuitableForStudents = isSuitableForStudentsFilter,
            communalChargeIncluded = communalChargeIncludedFilter,
            isSuitableForHolidayResidence = isSuitableForHolidayResidence,
            hasStorageSpace = hasStorageSpaceFilter,
            hasSolarWaterHeater = hasSolarWaterHeaterFilter,
            hasSemiOpenSpace = hasSemiOpenSpaceFilter,
            hasAttic = hasAtticFilter,
            hasLoadingRamp = hasLoadingRampFilter,
            isLandWhole = isLandWholeFilter,
            isLandBuildable = isLandBuildableFilter,
            hasBuildLicense = hasBuildLicenseFilter,
            hasBuilding = hasBuildingFilter,
            hasElectricParkingDoor = hasElectricParkingDoorFilter,
            hasAlarm = hasAlarmFilter,
            hasImages = hasImagesFilter,
            hasVideos = hasVideosFilter,
            isPublishedBy = commercialFilter,
            conditions = conditionFilter,
            orientations = propertyOrientationFilter,
            cityPlans = cityPlanFilter,
            availabilities = availabilityFilter,
            itemSubtypes = subType,
            floorMin = floorFiltersMin,
            floorMax = floorFiltersMax,
            parkingLevelMin = parkingLevelFiltersMin,
            parkingLevelMax = parkingLevelFiltersMax,
            energyClassMin = energyClassFiltersMin,
            energyClassMax = energyClassFiltersMax,
            sortingOption = propertySorting,
        )
    }
}

/**
 * Default factory for the transaction type mapper: on every call it creates a fresh instance bound
 * to the given channel filter, including a null one.
 */
private fun defaultTransactionTypeFilterMapperFromProvider(transactionChannelFilter: TransactionChannelFilter?) =
    TransactionTypeFilterMapperFrom(transactionChannelFilter)

/**
 * Default factory for the subtype mapper: it creates a new instance for the property type it is
 * given, so one is built for each mapped request.
 */
private fun defaultPropertySubtypeFilterMapperFromProvider(propertyType: PropertyType) =
    PropertySubtypeFilterMapperFrom(propertyType)
