/*
 * Builds property search requests from a PropertyFilterValues object and turns the responses into
 * paged PropertyAd results. Both public entry points go through searchInternal, which differ only
 * in paging and request type: it puts together request metadata, the filter groups, fuzzy place
 * names, sorting and user data, then passes them to the repository. Each filter builder returns
 * null when it has nothing to send, so that part of the request is left unset; createValuedFilters
 * and createSpecialFilters always return content. On the response side, allResults puts sponsored
 * ads ahead of regular ones on the first page, and toSearchResult derives the paging totals from
 * them.
 */
package gr.xe.android.property.usecase

import gr.xe.android.property.contentapi.models.response.PropertyItem
import gr.xe.android.property.contentapi.search.PropertyPlainAggregationsResponse
import gr.xe.android.property.repository.PropertySearchRepository
import gr.xe.android.property.usecase.models.PropertyAd
import gr.xe.android.property.viewmodel.PropertyFilterValues
import gr.xe.shared.contentapi.search.service.request.filters.FiltersContentApi
import gr.xe.shared.contentapi.search.service.request.filters.GeoBoundFilter
import gr.xe.shared.contentapi.search.service.request.filters.KeywordFilter
import gr.xe.shared.contentapi.search.service.request.metadata.MetadataContentApi
import gr.xe.shared.contentapi.search.service.request.user.UserContentApi
import gr.xe.shared.contentapi.search.service.response.SearchResponse
import gr.xe.shared.contentapi.search.service.response.ad.Ad
import gr.xe.shared.contentapi.search.usecase.SearchUseCase
import gr.xe.shared.contentapi.search.usecase.create
import gr.xe.shared.contentapi.search.usecase.result.SearchResult
import gr.xe.shared.events.metadata.Metadata
import gr.xe.shared.geoapi.placedetails.service.response.getGeoPlaceNames
import gr.xe.shared.geoapi.placedetails.service.response.getMetadataPlaceIds
import gr.xe.android.property.contentapi.search.BathroomsFilter
import gr.xe.android.property.contentapi.search.BedroomsFilter
import gr.xe.android.property.contentapi.search.CityPlanRelationFilter
import gr.xe.android.property.contentapi.search.CommunalChargeIncludedFilter
import gr.xe.android.property.contentapi.search.ConditionFilter
import gr.xe.android.property.contentapi.search.ConstructionYearFilter
import gr.xe.android.property.contentapi.search.EnergyClassFilter
import gr.xe.android.property.contentapi.search.FloorsFilter
import gr.xe.android.property.contentapi.search.HasAlarmFilter
import gr.xe.android.property.contentapi.search.HasAirconditionerFilter
import gr.xe.android.property.contentapi.search.HasAtticFilter
import gr.xe.android.property.contentapi.search.HasAutonomousHeatingFilter
import gr.xe.android.property.contentapi.search.HasBuildLicenseFilter
import gr.xe.android.property.contentapi.search.HasBuildingFilter
import gr.xe.android.property.contentapi.search.HasCentralHeatingFilter
import gr.xe.android.property.contentapi.search.HasElectricParkingDoorFilter
import gr.xe.android.property.contentapi.search.HasFireplaceFilter
import gr.xe.android.property.contentapi.search.HasGardenFilter
import gr.xe.android.property.contentapi.search.HasLoadingRampFilter
import gr.xe.android.property.contentapi.search.HasNaturalGasFilter
import gr.xe.android.property.contentapi.search.HasParkingFilter
import gr.xe.android.property.contentapi.search.HasPrivateTerraceFilter
import gr.xe.android.property.contentapi.search.HasSecureDoorFilter
import gr.xe.android.property.contentapi.search.HasSemiOpenSpaceFilter
import gr.xe.android.property.contentapi.search.HasSolarWaterHeaterFilter
import gr.xe.android.property.contentapi.search.HasStorageSpaceFilter
import gr.xe.android.property.contentapi.search.HasSwimmingPoolFilter
import gr.xe.android.property.contentapi.search.HasTentsFilter
import gr.xe.android.property.contentapi.search.IsCommercialFilter
import gr.xe.android.property.contentapi.search.IsFurnishedFilter
import gr.xe.android.property.contentapi.search.IsLandBuildableFilter
import gr.xe.android.property.contentapi.search.IsLandWholeFilter
import gr.xe.android.property.contentapi.search.IsSuitableForHolidayResidenceFilter
import gr.xe.android.property.contentapi.search.IsSuitableForStudentsFilter
import gr.xe.android.property.contentapi.search.PricePerAreaFilter
import gr.xe.android.property.contentapi.search.PricePerAreaSorting
import gr.xe.android.property.contentapi.search.PropertyAvailabilityFilter
import gr.xe.android.property.contentapi.search.PropertyOrientationsFilter
import gr.xe.android.property.contentapi.search.SquareMetersFilter
import gr.xe.android.property.usecase.models.PropertyAdAsset
import gr.xe.android.property.usecase.models.toPropertyAd
import gr.xe.android.property.viewmodel.PropertyEnergyClass
import gr.xe.android.property.viewmodel.PropertyFlag
import gr.xe.android.property.viewmodel.PropertyFloor
import gr.xe.android.property.viewmodel.PropertySortingOption
import gr.xe.android.property.viewmodel.PropertyTransactionType
import gr.xe.android.property.viewmodel.PropertyType
import gr.xe.android.property.viewmodel.getEnergyClassForRequest
import gr.xe.android.property.viewmodel.getFloorForRequest
import gr.xe.android.property.viewmodel.getNumberOfBathroomsForRequest
import gr.xe.android.property.viewmodel.getNumberOfBedroomsForRequest
import gr.xe.android.property.viewmodel.getOrder
import gr.xe.shared.contentapi.search.service.request.filters.GeoCoordinates
import gr.xe.shared.contentapi.search.service.request.filters.GeoLocationPoint
import gr.xe.shared.contentapi.search.service.request.filters.HasImagesFilter
import gr.xe.shared.contentapi.search.service.request.filters.HasVideosFilter
import gr.xe.shared.contentapi.search.service.request.filters.ItemSubtypeFilter
import gr.xe.shared.contentapi.search.service.request.filters.ItemTypeFilter
import gr.xe.shared.contentapi.search.service.request.filters.PriceFilter
import gr.xe.shared.contentapi.search.service.request.filters.Range
import gr.xe.shared.contentapi.search.service.request.filters.RangedDateFilter
import gr.xe.shared.contentapi.search.service.request.filters.RangedFilter
import gr.xe.shared.contentapi.search.service.request.filters.TransactionChannelFilter
import gr.xe.shared.contentapi.search.service.request.filters.TransactionTypeFilter
import gr.xe.shared.contentapi.search.service.request.filters.ValuedFilter
import gr.xe.shared.contentapi.search.service.request.filters.createCreationDateFilter
import gr.xe.shared.contentapi.search.service.request.filters.create
import gr.xe.shared.contentapi.search.service.request.sorting.CreationDateSorting
import gr.xe.shared.contentapi.search.service.request.sorting.PriceSorting
import gr.xe.shared.contentapi.search.service.request.sorting.Sorting
import gr.xe.shared.contentapi.search.service.request.sorting.UpdatedDateSorting
import gr.xe.shared.contentapi.search.service.response.ad.MultimediaFile
import gr.xe.shared.contentapi.search.usecase.result.Paging
import gr.xe.shared.geoapi.placedetails.service.response.MultiplePlaceDetails
import gr.xe.shared.geoapi.placedetails.service.response.ViewPort
import kotlin.math.max

/**
 * A use case that will deal with searching for items, and transforming them into [PropertyAd] objects.
 */
public class PropertySearchUseCase(
    private val repository: PropertySearchRepository = PropertySearchRepository()
) : SearchUseCase() {
    /**
     * The vertical name is passed to MetadataContentApi.create as the originator of every request
     * this class sends.
     */
    public companion object {
        public const val ORIGINATOR_VERTICAL: String = "property"
    }

    /**
     * The selected place details feed three parts of the request: place ids in the metadata,
     * geo-bound filters, and fuzzy place names. When selectedPlaceDetails is null, the request
     * carries no place ids, no geo bounds and no fuzzy options. The requestType string is also the
     * only input that switches the extra "no_bidding" special filter on, and only for the value
     * "stats".
     */
    private suspend fun searchInternal(
        page: Int,
        pageSize: Int,
        filterValues: PropertyFilterValues,
        metadata: Metadata?,
        requestType: String
    ): SearchResponse<Ad<PropertyItem>, PropertyPlainAggregationsResponse> =
        repository.search(
            page = page,
            pageSize = pageSize,
            metadataContentApi = MetadataContentApi.create(
                metadata,
                filterValues.selectedPlaceDetails?.let { getMetadataPlaceIds(it) },
                requestType,
                ORIGINATOR_VERTICAL
            ),
            filtersContentApi = FiltersContentApi(
                geoBoundFilter = GeoBoundFilter.create(filterValues.selectedPlaceDetails),
                rangedFilters = filterValues.createRangedFilters(),
                rangedDateFilters = filterValues.createRangedDateFilters(),
                specialFilters = createSpecialFilters(requestType == "stats", filterValues),
                keywordFilter = KeywordFilter.create(filterValues.keywords),
                valuedFilters = filterValues.createValuedFilters(),
                excludedValuedFilters = filterValues.createExcludedValuedFilters()
            ),
            fuzzySearchOptions = filterValues.selectedPlaceDetails?.let { getGeoPlaceNames(it) },
            sorting = filterValues.createSorting(),
            userContentApi = UserContentApi.create(metadata),
        )

    /**
     * Searches for items in the repository, and transforms them into [PropertyAd] objects
     *
     * @param page the page of the search results to be retrieved
     * @param pageSize the number of results per page
     * @param filterValues a [PropertyFilterValues] object that contains all the filter values for the search
     * @param metadata the [Metadata] used for the request metadata and user information
     *
     * @return a [SearchResult] object that contains the search results, along with some additional data
     */
    public suspend fun search(
        page: Int,
        pageSize: Int,
        filterValues: PropertyFilterValues,
        metadata: Metadata?
    ): SearchResult<PropertyAd> {
        // Uses the "normal" request type, so the auction-excluding special filter is not sent. The
        // response is mapped through toSearchResult, so page 1 also carries the sponsored ads.
        return searchInternal(
            page = page,
            pageSize = pageSize,
            filterValues = filterValues,
            metadata = metadata,
            requestType = "normal"
        ).toSearchResult()
    }

    /**
     * Searches for items in the repository, but returns the total result count
     *
     * @param filterValues a [PropertyFilterValues] object that contains all the filter values for the search
     * @param metadata the [Metadata] used for the request metadata and user information
     *
     * @return the number total number of items for the given filter values
     */
    public suspend fun searchSummary(filterValues: PropertyFilterValues, metadata: Metadata?): Int {
        // Asks for page 1 with a page size of 1, because only totalResults is read. Because the
        // request type is "stats", this count can differ from the totalResults of a normal search
        // made with the same filters.
        return searchInternal(
            page = 1,
            pageSize = 1,
            filterValues = filterValues,
            metadata = metadata,
            requestType = "stats"
        ).totalResults
    }
}

/**
 * Sponsored results are added only when the response is for page 1, mapped with the sponsored flag
 * set to true, and placed before the regular results. Later pages contain only regular results.
 * Example: page 1 with 2 sponsored and 20 regular ads gives 22 entries, sponsored first, while
 * page 2 gives just its regular ads.
 */
val SearchResponse<Ad<PropertyItem>, PropertyPlainAggregationsResponse>.allResults: List<PropertyAd>
    get() {
        val allResults = mutableListOf<PropertyAd>()

        if (currentPage == 1) {
            allResults.addAll(sponsoredResults.map { it.toPropertyAd(true) })
        }

        allResults.addAll(results.map { it.toPropertyAd() })

        return allResults
    }

/**
 * totalItems is the larger of the server total and the number of distinct ids shown. Sponsored ads
 * that repeat a regular ad are therefore counted once, and the total never falls below what is on
 * screen. Example: totalResults 0 and allResults with ids a, b, a gives totalItems 2. The results
 * list itself keeps the duplicates.
 */
fun SearchResponse<Ad<PropertyItem>, PropertyPlainAggregationsResponse>.toSearchResult() =
    SearchResult(
        paging = Paging(
            totalItems = max(totalResults, allResults.distinctBy { it.id }.size),
            currentPage = currentPage,
            resultsWithReducedPrice = totalResultsWithReducedPrice,
            pages = numberOfPages,
        ),
        results = allResults,
    )

/**
 * Only FLOOR_EIGHTH is changed; every other floor, and null, is returned as is. The result is used
 * as the upper bound passed to toRangeOrNull, so an eighth-floor maximum makes the inclusive slice
 * run through FLOOR_TWENTY_FOURTH.
 */
private fun getMaxFloor(floor: PropertyFloor?): PropertyFloor? {
    return when (floor) {
        PropertyFloor.FLOOR_EIGHTH ->
            // Extend the upper bound so floors above the eighth are included
            PropertyFloor.FLOOR_TWENTY_FOURTH
        else -> floor
    }
}

/**
 * The returned list always starts with "grouped", so it is never empty. Example: a summary request
 * with the reduced-pricing flag selected gives ["grouped", "no_bidding", "reduced_price"], while a
 * normal search with no flags gives ["grouped"].
 */
fun createSpecialFilters(
    isSearchSummary: Boolean,
    filterValues: PropertyFilterValues,
): List<String> = mutableListOf(
    "grouped",
).apply {
    if (isSearchSummary) {
        // Exclude auctions
        add("no_bidding")
    }
    if (filterValues.selectedFlags.contains(PropertyFlag.HasReducedPricing)) {
        add("reduced_price")
    }
}

/**
 * This function always adds the item type and transaction type filters, so unlike its sibling
 * builders it never returns null or an empty list. Filters are appended in a fixed order: item
 * type, transaction type, optional channel, single-flag filters, grouped multi-choice filters,
 * energy class, then floors.
 */
fun PropertyFilterValues.createValuedFilters(): List<ValuedFilter> =
    mutableListOf<ValuedFilter>().apply {
        add(
            ItemTypeFilter(
                createItemTypeForRequest(propertyType),
            ),
        )

        add(
            TransactionTypeFilter(
                listOf(
                    propertyTransactionType.type,
                ),
            ),
        )
        // A channel filter is added only when the chosen transaction type defines a channel.
        propertyTransactionType.channel?.let { transactionChannel ->
            add(
                TransactionChannelFilter(
                    listOf(transactionChannel),
                ),
            )
        }

        // Each selected flag found in this table adds one filter that takes no arguments. The map
        // keeps its insertion order, so the filters come out in table order no matter how
        // selectedFlags is ordered. Selected flags that are not in the table are ignored here.
        mapOf<PropertyFlag, () -> ValuedFilter?>(
            PropertyFlag.Residence.IsFurnished to { IsFurnishedFilter() },
            PropertyFlag.HasParking to { HasParkingFilter() },
            PropertyFlag.Residence.HasPrivateTerrace to { HasPrivateTerraceFilter() },
            PropertyFlag.Residence.HasAutonomousHeating to { HasAutonomousHeatingFilter() },
            PropertyFlag.Residence.HasCentralHeating to { HasCentralHeatingFilter() },
            PropertyFlag.Residence.HasNaturalGas to { HasNaturalGasFilter() },
            PropertyFlag.HasAirCondition to { HasAirconditionerFilter() },
            PropertyFlag.Residence.HasTents to { HasTentsFilter() },
            PropertyFlag.Residence.HasSecureDoor to { HasSecureDoorFilter() },
            PropertyFlag.Residence.HasFireplace to { HasFireplaceFilter() },
            PropertyFlag.Residence.HasPool to { HasSwimmingPoolFilter() },
            PropertyFlag.Residence.HasGarden to { HasGardenFilter() },
            PropertyFlag.Residence.IsSuitableForStudents to { IsSuitableForStudentsFilter() },
            PropertyFlag.Residence.HasNoCommunalCharge to { CommunalChargeIncludedFilter() },
            PropertyFlag.Residence.IsSuitableForHolidayResidence to {
                IsSuitableForHolidayResidenceFilter()
            },
            PropertyFlag.HasStorage to { HasStorageSpaceFilter() },
            PropertyFlag.Residence.HasSolarBoiler to { HasSolarWaterHeaterFilter() },
            PropertyFlag.Residence.HasSemiOpenSpaces to { HasSemiOpenSpaceFilter() },
            PropertyFlag.Professional.HasLoft to { HasAtticFilter() },
            PropertyFlag.Professional.HasLoadingRamp to { HasLoadingRampFilter() },
            PropertyFlag.Land.IsWhole to { IsLandWholeFilter() },
            PropertyFlag.Land.IsBuildable to { IsLandBuildableFilter() },
            PropertyFlag.Land.HasBuildLicense to { HasBuildLicenseFilter() },
            PropertyFlag.Land.ContainsBuilding to { HasBuildingFilter() },
            PropertyFlag.Parking.HasElectricDoor to { HasElectricParkingDoorFilter() },
            PropertyFlag.Parking.HasAlarm to { HasAlarmFilter() },
            PropertyFlag.HasPhotos to { HasImagesFilter() },
            PropertyFlag.HasVideos to { HasVideosFilter() },
        ).forEach { (propertyFlag, filterCreator) ->
            if (selectedFlags.contains(propertyFlag)) {
                // The creators are typed to return a nullable filter, and a null result is simply
                // not added.
                filterCreator.invoke()?.let { filter ->
                    add(filter)
                }
            }
        }

        // Flags in each group are combined into a single filter carrying their contentApiId
        // values, instead of one filter per flag. Only selected flags that are
        // PropertyFlag.Multiple and belong to the group count, and their values follow the order
        // of selectedFlags. Example: selecting IsAngular and IsFrontFace gives one
        // PropertyOrientationsFilter with those two ids. A group with no selected members adds
        // nothing.
        listOf(
            listOf(
                PropertyFlag.IsPublished.ByUser,
                PropertyFlag.IsPublished.ByProfessional,
            ) to { selectedCommercials: List<String> ->
                IsCommercialFilter(selectedCommercials)
            },
            listOf(
                PropertyFlag.Residence.IsNewlyBuilt,
                PropertyFlag.Professional.IsNewlyBuilt,
            ) to { selectedCondition: List<String> ->
                ConditionFilter(selectedCondition)
            },
            listOf(
                PropertyFlag.Orientation.IsAngular,
                PropertyFlag.Orientation.IsInterior,
                PropertyFlag.Orientation.IsFrontFace,
            ) to { selectedOrientations: List<String> ->
                PropertyOrientationsFilter(selectedOrientations)
            },
            listOf(
                PropertyFlag.Land.CityPlanIn,
                PropertyFlag.Land.CityPlanOut,
                PropertyFlag.Land.CityPlanToBe,
            ) to { selectedCityPlans: List<String> ->
                CityPlanRelationFilter(selectedCityPlans)
            },
            listOf(
                PropertyFlag.Availability.IsFree,
                PropertyFlag.Availability.IsRented,
            ) to { selectedAvailabilities: List<String> ->
                PropertyAvailabilityFilter(selectedAvailabilities)
            },
            listOf(
                PropertyFlag.Residence.IsHouse,
                PropertyFlag.Residence.IsApartment,
                PropertyFlag.Residence.IsMaisonette,
                PropertyFlag.Professional.IsRetail,
                PropertyFlag.Professional.IsOffice,
                PropertyFlag.Professional.IsBuilding,
                PropertyFlag.Professional.IsIndustrial,
                PropertyFlag.Professional.IsWarehouse,
                PropertyFlag.Professional.IsCraftingSpace,
                PropertyFlag.Professional.IsExhibition,
                PropertyFlag.Land.IsLandParcel,
                PropertyFlag.Land.IsPlot,
                PropertyFlag.Land.IsArea,
                PropertyFlag.Parking.IsOpen,
                PropertyFlag.Parking.IsIndoor,
                PropertyFlag.Parking.IsUnderDeck,
                PropertyFlag.Parking.IsUnderground,
                PropertyFlag.Misc.HasAirRightsOfResidence,
            ) to { subTypes: List<String> ->
                ItemSubtypeFilter(subTypes)
            },
        ).forEach { (flags, filterBuilder) ->
            selectedFlags
                .filterIsInstance<PropertyFlag.Multiple>()
                .filter { flag -> flag in flags }
                .map { flag -> flag.contentApiId }
                .let { values ->
                    if (values.isNotEmpty()) {
                        add(filterBuilder(values))
                    }
                }
        }

        // The selected classes are the inclusive slice of the enum constants between
        // energyClassMin and energyClassMax. If only one bound is set, the slice runs to the start
        // or end of the enum. If both are null, toRangeOrNull returns null and no energy filter is
        // sent.
        PropertyEnergyClass.values().toRangeOrNull(
            energyClassMin,
            energyClassMax,
        )?.let { energyClass ->
            add(EnergyClassFilter(energyClass.map { it.getEnergyClassForRequest() }))
        }

        // The floor range is cut by enum ordinal in the same way as energy class, using the
        // widened maximum. It is then narrowed to parking sub-levels or to ordinary floors,
        // depending on the property type.
        PropertyFloor.values().toRangeOrNull(
            floorMin,
            getMaxFloor(floorMax),
        )?.filterFloorValues(propertyType)?.let { floor ->
            add(FloorsFilter(floor.map { it.getFloorForRequest() }))
        }
    }

/**
 * The property's own type comes first, followed by the type of each merged type in list order. No
 * duplicates are removed.
 */
fun createItemTypeForRequest(propertyType: PropertyType): List<String> {
    val itemTypes = mutableListOf(propertyType.type)
    val typeMergedWith = propertyType.mergedWith.map { itemMerged ->
        itemMerged.type
    }
    itemTypes.addAll(typeMergedWith)
    return itemTypes
}

/**
 * Only the Sell transaction type adds anything here. listOfNotNull means a null Antiparochi
 * channel yields a channel filter with an empty list rather than a null entry. When nothing is
 * added, the function returns null, so excludedValuedFilters is left unset.
 */
fun PropertyFilterValues.createExcludedValuedFilters(): List<ValuedFilter>? =
    mutableListOf<ValuedFilter>().apply {
        // Do not include antiparochi ads into the search results for sale
        if (propertyTransactionType == PropertyTransactionType.Sell) {
            TransactionChannelFilter(
                listOfNotNull(PropertyTransactionType.Antiparochi.channel),
            ).let(::add)
        }
    }.takeIf {
        it.isNotEmpty()
    }

/**
 * Holds at most the creation-date filter derived from adAge. The function returns null when
 * createCreationDateFilter gives nothing.
 */
fun PropertyFilterValues.createRangedDateFilters(): List<RangedDateFilter>? = mutableListOf<RangedDateFilter>().apply {
    createCreationDateFilter(adAge)?.let(::add)
}.takeIf { it.isNotEmpty() }

/**
 * Adds up to six range filters, each only when Range.create yields a range for its min/max pair.
 * Bedroom and bathroom bounds are first converted by their request mappings, and a null bound
 * skips that conversion. If no range is produced, the function returns null.
 */
fun PropertyFilterValues.createRangedFilters(): List<RangedFilter>? = mutableListOf<RangedFilter>().apply {
    Range.create(
        priceMin,
        priceMax,
    )?.let { range ->
        PriceFilter(range).let(::add)
    }
    Range.create(
        squareMetersMin,
        squareMetersMax,
    )?.let { range ->
        SquareMetersFilter(range).let(::add)
    }
    Range.create(
        pricePerAreaMin,
        pricePerAreaMax,
    )?.let { range ->
        PricePerAreaFilter(range).let(::add)
    }
    Range.create(
        numOfBedroomsMin?.getNumberOfBedroomsForRequest(),
        numOfBedroomsMax?.getNumberOfBedroomsForRequest(),
    )?.let { range ->
        BedroomsFilter(range).let(::add)
    }
    Range.create(
        numOfBathroomsMin?.getNumberOfBathroomsForRequest(),
        numOfBathroomsMax?.getNumberOfBathroomsForRequest(),
    )?.let { range ->
        BathroomsFilter(range).let(::add)
    }
    Range.create(
        constructionYearMin,
        constructionYearMax,
    )?.let { range ->
        ConstructionYearFilter(range).let(::add)
    }
}.takeIf { it.isNotEmpty() }

/**
 * When getOrder returns null, or the option is not one of the price, price-per-area, creation-date
 * or modification-date sortings, the list stays empty. The function then returns null, and the
 * request carries no sorting.
 */
fun PropertyFilterValues.createSorting(): List<Sorting>? = mutableListOf<Sorting>().apply {
    getOrder(sortingOption)?.let { order ->
        when (sortingOption) {
            PropertySortingOption.PRICE_ASC, PropertySortingOption.PRICE_DESC -> {
                PriceSorting(order)
            }
            PropertySortingOption.PRICE_PER_AREA_ASC, PropertySortingOption.PRICE_PER_AREA_DESC -> {
                PricePerAreaSorting(order)
            }
            PropertySortingOption.RECENTLY_CREATED -> {
                CreationDateSorting(order)
            }
            PropertySortingOption.RECENTLY_MODIFIED -> {
                UpdatedDateSorting(order)
            }
            else -> null
        }?.let(::add)
    }
}.takeIf { it.isNotEmpty() }

/**
 * Builds one bound for each place whose viewport yields a filter. Only when no place yields one
 * does it fall back to the master viewport. The result is null when the input is null, or when the
 * master viewport also yields nothing. Example: three places where one has a null viewport give
 * two bounds.
 */
fun GeoBoundFilter.Companion.create(multiplePlaceDetails: MultiplePlaceDetails?): List<GeoBoundFilter>? {
    return multiplePlaceDetails?.let {
        val geoBoundFilters: MutableList<GeoBoundFilter> = mutableListOf()
        multiplePlaceDetails.placeDetails?.forEach { placeDetails ->
            GeoBoundFilter.create(placeDetails.viewport)?.let { geoBoundFilter ->
                geoBoundFilters.add(geoBoundFilter)
            }
        }

        if (geoBoundFilters.isNotEmpty()) {
            return@let geoBoundFilters
        } else {
            GeoBoundFilter.create(multiplePlaceDetails.masterViewPort)?.let { geoBoundFilter ->
                return@let listOf(geoBoundFilter)
            }
        }
    }
}

/**
 * Returns null only when the viewport itself is null.
 */
fun GeoBoundFilter.Companion.create(viewPort: ViewPort?): GeoBoundFilter? =
    viewPort?.let {
        // The top-left point takes the northeast latitude and the southwest longitude, and the
        // bottom-right point takes the southwest latitude and the northeast longitude. Swapping
        // these pairs changes the box sent in the request. Missing corner points pass through as
        // null coordinates.
        GeoBoundFilter(
            geoCoordinates = GeoCoordinates(
                geoLocationTopLeft = GeoLocationPoint(
                    viewPort.northeastPoint?.lat,
                    viewPort.southwestPoint?.lon,
                ),
                geoLocationBottomRight = GeoLocationPoint(
                    viewPort.southwestPoint?.lat,
                    viewPort.northeastPoint?.lon,
                ),
            ),
        )
    }

/**
 * Relies on the declaration order of PropertyFloor. Parking searches keep the constants from
 * PARKING_SUB_LEVEL_4 onward, and every other type keeps the constants before it. Reordering the
 * enum constants changes which floors each property type can send.
 */
fun Array<PropertyFloor>.filterFloorValues(
    propertyType: PropertyType,
): List<PropertyFloor> = if (propertyType == PropertyType.Parking) {
    filter { floor ->
        floor.ordinal >= PropertyFloor.PARKING_SUB_LEVEL_4.ordinal
    }
} else {
    filter { floor ->
        floor.ordinal < PropertyFloor.PARKING_SUB_LEVEL_4.ordinal
    }
}

/**
 * Any type other than exactly "image", including null, becomes VIDEO. The arguments are
 * positional: rank fills isPrimaryTag and fileName fills path.
 */
fun MultimediaFile.toAdAsset() = PropertyAdAsset(
    if (type == "image") PropertyAdAsset.Type.IMAGE else PropertyAdAsset.Type.VIDEO,
    rank,
    fileName,
)

/**
 * Takes an inclusive slice by ordinal, so the receiver must be the enum's values() in declaration
 * order. A missing min starts at index 0 and a missing max runs to the end. Example: with
 * constants A to E, min B and max D give copyOfRange(1, 4), which is B, C, D. If min comes after
 * max, copyOfRange throws IllegalArgumentException.
 */
fun <T : Enum<T>> Array<T>.toRangeOrNull(min: T?, max: T?): Array<T>? =
    if (min == null && max == null) {
        // Returning null instead of an empty array lets callers skip adding the filter altogether.
        null
    } else {
        copyOfRange(
            fromIndex = min?.ordinal ?: 0,
            toIndex = max?.let { it.ordinal + 1 } ?: size,
        )
    }
