/*
 * Maps PropertySearchFilters to the content API Filters, and builds PropertySearchFilters from a
 * PropertySearchRequest, entirely through delegation. The to-Filters direction goes to a
 * FiltersMapper assembled from seven sub-mappers, each configured with PropertySearchFilters
 * property references for one kind of filter: geo bounds, numeric ranges, a date range, special
 * flags, keywords, plain values and excluded values. The from-request direction goes to a separate
 * MapperFrom instance. The secondary constructor supplies the usual wiring, so most callers only
 * choose the noBidding flag. The class keeps no state of its own beyond the injected mappers.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.data.contentapi.search.service.request.PropertySearchRequest
import gr.xe.shared.data.contentapi.search.service.request.filters.Filters
import gr.xe.shared.data.contentapi.search.service.request.filters.PropertyKeywordsFilter
import gr.xe.shared.domain.search.model.PropertySearchFilters

/**
 * Uses Kotlin class delegation for both interfaces: MapperTo calls are forwarded to a
 * FiltersMapper built from the first seven parameters, and MapperFrom calls are forwarded to
 * propertyFiltersMapperFrom. The delegate expressions are evaluated once, at construction.
 * Reassigning a sub-mapper therefore has no effect afterwards, and the vals are read-only anyway.
 * The same sub-mapper instances are both exposed as properties and used by the FiltersMapper, so
 * the properties show exactly what the mapping uses.
 */
class PropertyFiltersMapper(
    internal val geoBoundsFiltersMapper: GeoBoundsFiltersMapper<PropertySearchFilters>,
    internal val rangedFiltersMapper: RangedFiltersMapper<PropertySearchFilters>,
    internal val rangedDateFiltersMapper: RangedDateFiltersMapper<PropertySearchFilters>,
    internal val specialFiltersMapper: SpecialFiltersMapper<PropertySearchFilters>,
    internal val keywordsFilterMapper: MultipleFieldsKeywordsFilterMapper<PropertySearchFilters>,
    internal val valuedFiltersMapper: ValuedFiltersMapper<PropertySearchFilters>,
    internal val excludedValuedFiltersMapper: ExcludedValuedFiltersMapper<PropertySearchFilters>,
    internal val propertyFiltersMapperFrom: MapperFrom<PropertySearchFilters, PropertySearchRequest>,
) : MapperTo<PropertySearchFilters, Filters> by FiltersMapper(
    geoBoundsFiltersMapper,
    rangedFiltersMapper,
    rangedDateFiltersMapper,
    specialFiltersMapper,
    keywordsFilterMapper,
    valuedFiltersMapper,
    excludedValuedFiltersMapper,
),
    MapperFrom<PropertySearchFilters, PropertySearchRequest> by propertyFiltersMapperFrom {

    /**
     * Builds the default mapper. noBidding is captured by the lambda handed to
     * SpecialFiltersMapper together with grouped, so its value is fixed for the life of the
     * instance; with no argument it is false. transactionType is passed both to
     * ValuedFiltersMapper and to ExcludedValuedFiltersMapper. The floor, parking level and energy
     * class min/max pairs go to ValuedFiltersMapper, not RangedFiltersMapper. When adding a new
     * PropertySearchFilters field, it must be registered here or it will not reach the request.
     * The keywords mapper is given the PropertyKeywordsFilter constructor reference to create its
     * filter object.
     */
    constructor(noBidding: Boolean = false) : this(
        geoBoundsFiltersMapper =
        GeoBoundsFiltersMapper(PropertySearchFilters::selectedPlaceDetails),
        rangedFiltersMapper = RangedFiltersMapper(
            PropertySearchFilters::priceMin,
            PropertySearchFilters::priceMax,
            PropertySearchFilters::squareMetersMin,
            PropertySearchFilters::squareMetersMax,
            PropertySearchFilters::pricePerAreaMin,
            PropertySearchFilters::pricePerAreaMax,
            PropertySearchFilters::bedroomsMin,
            PropertySearchFilters::bedroomsMax,
            PropertySearchFilters::bathroomsMin,
            PropertySearchFilters::bathroomsMax,
            PropertySearchFilters::constructionYearMin,
            PropertySearchFilters::constructionYearMax,
        ),
        rangedDateFiltersMapper = RangedDateFiltersMapper(PropertySearchFilters::adAge),
        specialFiltersMapper = SpecialFiltersMapper(
            PropertySearchFilters::grouped,
        ) { noBidding },
        keywordsFilterMapper = MultipleFieldsKeywordsFilterMapper(
            keywords = PropertySearchFilters::keywords,
            keywordsFilterCtor = ::PropertyKeywordsFilter,
        ),
        valuedFiltersMapper = ValuedFiltersMapper(
            PropertySearchFilters::propertyType,
            PropertySearchFilters::transactionType,
            PropertySearchFilters::isFurnished,
            PropertySearchFilters::hasParking,
            PropertySearchFilters::hasPrivateTerrace,
            PropertySearchFilters::hasAutonomousHeating,
            PropertySearchFilters::hasCentralHeating,
            PropertySearchFilters::hasNaturalGas,
            PropertySearchFilters::hasAirconditioner,
            PropertySearchFilters::hasTents,
            PropertySearchFilters::hasSecureDoor,
            PropertySearchFilters::hasFireplace,
            PropertySearchFilters::hasPool,
            PropertySearchFilters::hasGarden,
            PropertySearchFilters::isSuitableForStudents,
            PropertySearchFilters::communalChargeIncluded,
            PropertySearchFilters::isSuitableForHolidayResidence,
            PropertySearchFilters::hasStorageSpace,
            PropertySearchFilters::hasSolarWaterHeater,
            PropertySearchFilters::hasSemiOpenSpace,
            PropertySearchFilters::hasAttic,
            PropertySearchFilters::hasLoadingRamp,
            PropertySearchFilters::isLandWhole,
            PropertySearchFilters::isLandBuildable,
            PropertySearchFilters::hasBuildLicense,
            PropertySearchFilters::hasBuilding,
            PropertySearchFilters::hasElectricParkingDoor,
            PropertySearchFilters::hasAlarm,
            PropertySearchFilters::hasImages,
            PropertySearchFilters::hasVideos,
            PropertySearchFilters::isPublishedBy,
            PropertySearchFilters::conditions,
            PropertySearchFilters::orientations,
            PropertySearchFilters::cityPlans,
            PropertySearchFilters::availabilities,
            PropertySearchFilters::itemSubtypes,
            PropertySearchFilters::floorMin,
            PropertySearchFilters::floorMax,
            PropertySearchFilters::parkingLevelMin,
            PropertySearchFilters::parkingLevelMax,
            PropertySearchFilters::energyClassMin,
            PropertySearchFilters::energyClassMax,
        ),
        excludedValuedFiltersMapper = ExcludedValuedFiltersMapper(
            PropertySearchFilters::transactionType,
        ),
        propertyFiltersMapperFrom = PropertyFiltersMapperFrom(),
    )
}
