/*
 * Turns a search object of any type T into the list of valued filters sent with a content search
 * request, or into null when no filter applies. Callers normally use the secondary constructor,
 * passing one selector lambda per search criterion. Each lambda is wrapped in its own
 * single-filter mapper and stored in a property. At mapping time, the mapTo extension asks each
 * stored mapper in turn to map the same T and keeps only the non-null results. The position of
 * each filter in the returned list follows the order of the with calls in mapTo. An empty outcome
 * becomes null.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.data.contentapi.search.service.request.filters.ValuedFilter
import gr.xe.shared.domain.search.model.Availability
import gr.xe.shared.domain.search.model.CityPlan
import gr.xe.shared.domain.search.model.Condition
import gr.xe.shared.domain.search.model.EnergyClass
import gr.xe.shared.domain.search.model.Floor
import gr.xe.shared.domain.search.model.IsPublishedBy
import gr.xe.shared.domain.search.model.Orientation
import gr.xe.shared.domain.search.model.ParkingLevel
import gr.xe.shared.domain.search.model.PropertySubtype
import gr.xe.shared.domain.search.model.PropertyTransactionType
import gr.xe.shared.domain.search.model.PropertyType

/**
 * Holds one ready-made mapper per filter. The internal primary constructor lets code inside the
 * module supply mappers that are already built, while code outside the module can only reach the
 * selector-based constructor. T is the caller's search model, and every injected mapper must be
 * built for that same T, because mapTo hands each of them the same receiver. The class is itself a
 * MapperTo whose result is a nullable list of ValuedFilter. Other mappers can therefore nest it
 * with with(...) { mapTo() }, the same way it nests its own mappers.
 */
class ValuedFiltersMapper<T> internal constructor(
    internal val itemTypeFilterMapper: ItemTypeFilterMapperTo<T>,
    internal val transactionTypeFilterMapper: TransactionTypeFilterMapperTo<T>,
    internal val transactionChannelFilterMapper: TransactionChannelFilterMapperTo<T>,
    internal val isFurnishedFilterMapper: IsFurnishedFilterMapperTo<T>,
    internal val hasParkingFilterMapper: HasParkingFilterMapperTo<T>,
    internal val hasPrivateTerraceFilterMapper: HasPrivateTerraceFilterMapperTo<T>,
    internal val hasAutonomousHeatingFilterMapper: HasAutonomousHeatingFilterMapperTo<T>,
    internal val hasCentralHeatingFilterMapper: HasCentralHeatingFilterMapperTo<T>,
    internal val hasNaturalGasFilterMapper: HasNaturalGasFilterMapperTo<T>,
    internal val hasAirconditionerFilterMapper: HasAirconditionerFilterMapperTo<T>,
    internal val hasTentsFilterMapper: HasTentsFilterMapperTo<T>,
    internal val hasSecureDoorFilterMapper: HasSecureDoorFilterMapperTo<T>,
    internal val hasFireplaceFilterMapper: HasFireplaceFilterMapperTo<T>,
    internal val hasSwimmingPoolFilterMapper: HasSwimmingPoolFilterMapperTo<T>,
    internal val hasGardenFilterMapper: HasGardenFilterMapperTo<T>,
    internal val isSuitableForStudentsFilterMapper: IsSuitableForStudentsFilterMapperTo<T>,
    internal val communalChargeIncludedFilterMapper: CommunalChargeIncludedFilterMapperTo<T>,
    internal val isSuitableForHolidayResidenceFilterMapper: IsSuitableForHolidayResidenceFilterMapperTo<T>,
    internal val hasStorageSpaceFilterMapper: HasStorageSpaceFilterMapperTo<T>,
    internal val hasSolarWaterHeaterFilterMapper: HasSolarWaterHeaterFilterMapperTo<T>,
    internal val hasSemiOpenSpaceFilterMapper: HasSemiOpenSpaceFilterMapperTo<T>,
    internal val hasAtticFilterMapper: HasAtticFilterMapperTo<T>,
    internal val hasLoadingRampFilterMapper: HasLoadingRampFilterMapperTo<T>,
    internal val isLandWholeFilterMapper: IsLandWholeFilterMapperTo<T>,
    internal val isLandBuildableFilterMapper: IsLandBuildableFilterMapperTo<T>,
    internal val hasBuildLicenseFilterMapper: HasBuildLicenseFilterMapperTo<T>,
    internal val hasBuildingFilterMapper: HasBuildingFilterMapperTo<T>,
    internal val hasElectricParkingDoorFilterMapper: HasElectricParkingDoorFilterMapperTo<T>,
    internal val hasAlarmFilterMapper: HasAlarmFilterMapperTo<T>,
    internal val hasImagesFilterMapper: HasImagesFilterMapperTo<T>,
    internal val hasVideosFilterMapper: HasVideosFilterMapperTo<T>,
    internal val isCommercialFilterMapper: IsCommercialFilterMapperTo<T>,
    internal val conditionFilterMapper: ConditionFilterMapperTo<T>,
    internal val orientationFilterMapper: OrientationFilterMapperTo<T>,
    internal val cityPlanFilterMapper: CityPlanFilterMapperTo<T>,
    internal val availabilityFilterMapper: AvailabilityFilterMapperTo<T>,
    internal val propertySubtypeFilterMapper: PropertySubtypeFilterMapperTo<T>,
    internal val floorFilterMapper: FloorFilterMapperTo<T>,
    internal val parkingLevelFilterMapper: ParkingLevelFilterMapperTo<T>,
    internal val energyClassFilterMapper: EnergyClassFilterMapperTo<T>,
) : MapperTo<T, List<ValuedFilter>?> {

    // Builds each filter mapper from plain selector functions. The transactionType selector is
    // reused: it feeds both the transaction type mapper and the transaction channel mapper, so one
    // value on T can yield two filters. isPublishedBy is the only input to the commercial mapper.
    // Floor, parking level and energy class each take a min and a max selector, which are combined
    // into a single mapper holding both bounds, so a range yields at most one filter. Boolean
    // selectors return nullable values and list selectors return lists, and each mapper decides
    // whether its input produces a filter. The hasPool argument is stored as the swimming pool
    // mapper.
    constructor(
        itemType: (T) -> PropertyType,
        transactionType: (T) -> PropertyTransactionType,
        isFurnished: (T) -> Boolean?,
        hasParking: (T) -> Boolean?,
        hasPrivateTerrace: (T) -> Boolean?,
        hasAutonomousHeating: (T) -> Boolean?,
        hasCentralHeating: (T) -> Boolean?,
        hasNaturalGas: (T) -> Boolean?,
        hasAirconditioner: (T) -> Boolean?,
        hasTents: (T) -> Boolean?,
        hasSecureDoor: (T) -> Boolean?,
        hasFireplace: (T) -> Boolean?,
        hasPool: (T) -> Boolean?,
        hasGarden: (T) -> Boolean?,
        isSuitableForStudents: (T) -> Boolean?,
        communalChargeIncluded: (T) -> Boolean?,
        isSuitableForHolidayResidence: (T) -> Boolean?,
        hasStorageSpace: (T) -> Boolean?,
        hasSolarWaterHeater: (T) -> Boolean?,
        hasSemiOpenSpace: (T) -> Boolean?,
        hasAttic: (T) -> Boolean?,
        hasLoadingRamp: (T) -> Boolean?,
        isLandWhole: (T) -> Boolean?,
        isLandBuildable: (T) -> Boolean?,
        hasBuildLicense: (T) -> Boolean?,
        hasBuilding: (T) -> Boolean?,
        hasElectricParkingDoor: (T) -> Boolean?,
        hasAlarm: (T) -> Boolean?,
        hasImages: (T) -> Boolean?,
        hasVideos: (T) -> Boolean?,
        isPublishedBy: (T) -> List<IsPublishedBy>,
        conditions: (T) -> List<Condition>,
        orientations: (T) -> List<Orientation>,
        cityPlans: (T) -> List<CityPlan>,
        availabilities: (T) -> List<Availability>,
        itemSubtypes: (T) -> List<PropertySubtype>,
        floorMin: (T) -> Floor?,
        floorMax: (T) -> Floor?,
        parkingLevelMin: (T) -> ParkingLevel?,
        parkingLevelMax: (T) -> ParkingLevel?,
        energyClassMin: (T) -> EnergyClass?,
        energyClassMax: (T) -> EnergyClass?,
    ) : this(
        itemTypeFilterMapper = ItemTypeFilterMapperTo(itemType),
        transactionTypeFilterMapper = TransactionTypeFilterMapperTo(transactionType),
        transactionChannelFilterMapper = TransactionChannelFilterMapperTo(transactionType),
        isFurnishedFilterMapper = IsFurnishedFilterMapperTo(isFurnished),
        hasParkingFilterMapper = HasParkingFilterMapperTo(hasParking),
        hasPrivateTerraceFilterMapper = HasPrivateTerraceFilterMapperTo(hasPrivateTerrace),
        hasAutonomousHeatingFilterMapper = HasAutonomousHeatingFilterMapperTo(hasAutonomousHeating),
        hasCentralHeatingFilterMapper = HasCentralHeatingFilterMapperTo(hasCentralHeating),
        hasNaturalGasFilterMapper = HasNaturalGasFilterMapperTo(hasNaturalGas),
        hasAirconditionerFilterMapper = HasAirconditionerFilterMapperTo(hasAirconditioner),
        hasTentsFilterMapper = HasTentsFilterMapperTo(hasTents),
        hasSecureDoorFilterMapper = HasSecureDoorFilterMapperTo(hasSecureDoor),
        hasFireplaceFilterMapper = HasFireplaceFilterMapperTo(hasFireplace),
        hasSwimmingPoolFilterMapper = HasSwimmingPoolFilterMapperTo(hasPool),
        hasGardenFilterMapper = HasGardenFilterMapperTo(hasGarden),
        isSuitableForStudentsFilterMapper = IsSuitableForStudentsFilterMapperTo(isSuitableForStudents),
        communalChargeIncludedFilterMapper = CommunalChargeIncludedFilterMapperTo(communalChargeIncluded),
        isSuitableForHolidayResidenceFilterMapper = IsSuitableForHolidayResidenceFilterMapperTo(isSuitableForHolidayResidence),
        hasStorageSpaceFilterMapper = HasStorageSpaceFilterMapperTo(hasStorageSpace),
        hasSolarWaterHeaterFilterMapper = HasSolarWaterHeaterFilterMapperTo(hasSolarWaterHeater),
        hasSemiOpenSpaceFilterMapper = HasSemiOpenSpaceFilterMapperTo(hasSemiOpenSpace),
        hasAtticFilterMapper = HasAtticFilterMapperTo(hasAttic),
        hasLoadingRampFilterMapper = HasLoadingRampFilterMapperTo(hasLoadingRamp),
        isLandWholeFilterMapper = IsLandWholeFilterMapperTo(isLandWhole),
        isLandBuildableFilterMapper = IsLandBuildableFilterMapperTo(isLandBuildable),
        hasBuildLicenseFilterMapper = HasBuildLicenseFilterMapperTo(hasBuildLicense),
        hasBuildingFilterMapper = HasBuildingFilterMapperTo(hasBuilding),
        hasElectricParkingDoorFilterMapper = HasElectricParkingDoorFilterMapperTo(hasElectricParkingDoor),
        hasAlarmFilterMapper = HasAlarmFilterMapperTo(hasAlarm),
        hasImagesFilterMapper = HasImagesFilterMapperTo(hasImages),
        hasVideosFilterMapper = HasVideosFilterMapperTo(hasVideos),
        isCommercialFilterMapper = IsCommercialFilterMapperTo(isPublishedBy),
        conditionFilterMapper = ConditionFilterMapperTo(conditions),
        orientationFilterMapper = OrientationFilterMapperTo(orientations),
        cityPlanFilterMapper = CityPlanFilterMapperTo(cityPlans),
        availabilityFilterMapper = AvailabilityFilterMapperTo(availabilities),
        propertySubtypeFilterMapper = PropertySubtypeFilterMapperTo(itemSubtypes),
        floorFilterMapper = FloorFilterMapperTo(floorMin, floorMax),
        parkingLevelFilterMapper = ParkingLevelFilterMapperTo(parkingLevelMin, parkingLevelMax),
        energyClassFilterMapper = EnergyClassFilterMapperTo(energyClassMin, energyClassMax),
    )

    // Runs with the caller's T as receiver. Each with block makes one mapper the nearest implicit
    // receiver, so mapTo() resolves to that mapper's extension applied to the same T instead of
    // recursing into this method. listOfNotNull drops each mapper result that is null, and takeIf
    // turns an empty list into null, so callers get null rather than an empty list when nothing is
    // set. For example, if only the furnished mapper returns a filter, the result is a one-element
    // list; if no mapper returns one, the result is null. A new filter needs a property, a
    // constructor argument and a line here, or it is never emitted.
    override fun T.mapTo(): List<ValuedFilter>? = listOfNotNull(
        with(itemTypeFilterMapper) { mapTo() },
        with(transactionTypeFilterMapper) { mapTo() },
        with(transactionChannelFilterMapper) { mapTo() },
        with(isFurnishedFilterMapper) { mapTo() },
        with(hasParkingFilterMapper) { mapTo() },
        with(hasPrivateTerraceFilterMapper) { mapTo() },
        with(hasAutonomousHeatingFilterMapper) { mapTo() },
        with(hasCentralHeatingFilterMapper) { mapTo() },
        with(hasNaturalGasFilterMapper) { mapTo() },
        with(hasAirconditionerFilterMapper) { mapTo() },
        with(hasTentsFilterMapper) { mapTo() },
        with(hasSecureDoorFilterMapper) { mapTo() },
        with(hasFireplaceFilterMapper) { mapTo() },
        with(hasSwimmingPoolFilterMapper) { mapTo() },
        with(hasGardenFilterMapper) { mapTo() },
        with(isSuitableForStudentsFilterMapper) { mapTo() },
        with(communalChargeIncludedFilterMapper) { mapTo() },
        with(isSuitableForHolidayResidenceFilterMapper) { mapTo() },
        with(hasStorageSpaceFilterMapper) { mapTo() },
        with(hasSolarWaterHeaterFilterMapper) { mapTo() },
        with(hasSemiOpenSpaceFilterMapper) { mapTo() },
        with(hasAtticFilterMapper) { mapTo() },
        with(hasLoadingRampFilterMapper) { mapTo() },
        with(isLandWholeFilterMapper) { mapTo() },
        with(isLandBuildableFilterMapper) { mapTo() },
        with(hasBuildLicenseFilterMapper) { mapTo() },
        with(hasBuildingFilterMapper) { mapTo() },
        with(hasElectricParkingDoorFilterMapper) { mapTo() },
        with(hasAlarmFilterMapper) { mapTo() },
        with(hasImagesFilterMapper) { mapTo() },
        with(hasVideosFilterMapper) { mapTo() },
        with(isCommercialFilterMapper) { mapTo() },
        with(conditionFilterMapper) { mapTo() },
        with(orientationFilterMapper) { mapTo() },
        with(cityPlanFilterMapper) { mapTo() },
        with(availabilityFilterMapper) { mapTo() },
        with(propertySubtypeFilterMapper) { mapTo() },
        with(floorFilterMapper) { mapTo() },
        with(parkingLevelFilterMapper) { mapTo() },
        with(energyClassFilterMapper) { mapTo() },
    ).takeIf { it.isNotEmpty() }
}
