/*
 * Copies a saved search's filter values into the jobs or property search view model, one setter
 * call per filter, so the results screen runs that search again. Place details are passed twice.
 * The first is the full details. The second is a list of Place objects built from each detail's id
 * and formatted address, or the default selected places when there are no details.
 */
package gr.xe.android.my.view.savedsearch.mapping

import gr.xe.android.geoapi_android.viewmodel.PlacesViewModel
import gr.xe.android.jobsprofs.jobs.viewmodel.JobsViewModel
import gr.xe.android.property.viewmodel.PropertyFilterValuesMapper
import gr.xe.android.property.viewmodel.PropertyViewModel
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place
import gr.xe.shared.domain.search.model.JobsFilterValues
import gr.xe.shared.domain.search.model.PropertySearchFilters

/**
 * A null filter set changes nothing. Keywords and place details are always passed on, even when
 * null. Ad age, sorting, aggregations and distance are set only when present, so absent ones keep
 * the view model's current values.
 */
internal fun JobsViewModel.setFiltersFrom(filters: JobsFilterValues?) {
    filters?.let { filtersValues ->
        onKeywordsChanged(filtersValues.keywords)
        filtersValues.adAge?.let { ageInDays ->
            onAdAgeChanged(ageInDays)
        }
        filtersValues.sortingOption?.let { sortOption ->
            onSelectedSortingOptionChanged(sortOption)
        }
        // Each aggregation is added one at a time; nothing in this function removes aggregations
        // that are already selected.
        filtersValues.aggregations?.let { jobsAggregationValuesPapers ->
            jobsAggregationValuesPapers.forEach { aggregationValue ->
                onSelectedAggregationAdded(aggregationValue)
            }
        }
        filtersValues.distanceOption?.let { distanceValue ->
            onSelectedDistanceChanged(distanceValue)
        }
        onSelectedMultiplePlaceDetailsChanged(filtersValues.selectedPlaceDetails)
        // A missing id or address becomes an empty string, and the third Place field is always
        // empty.
        onSelectedPlacesChanged(
            filtersValues
                .selectedPlaceDetails?.placeDetails
                ?.map { placeDetails ->
                    Place(placeDetails.placeId.orEmpty(), placeDetails.formattedAddress.orEmpty(), "")
                }
                ?: PlacesViewModel.DEFAULT_SELECTED_PLACES,
        )
    }
}

/**
 * Applies a property saved search's filters to the view model the results read, as above. A null
 * filter set leaves every filter untouched; otherwise the earlier search's filters are cleared
 * first, so only the saved search's own filters apply.
 */
internal fun PropertyViewModel.setFiltersFrom(filters: PropertySearchFilters?) {
    // The raw filters are first converted by PropertyFilterValuesMapper. Inside run, names such as
    // propertyType and priceMin are read from the mapped values, while the on... setters belong to
    // the view model.
    filters?.let { with(PropertyFilterValuesMapper()) { it.mapFrom() } }?.run {
        clearSortingAndFiltersNotInHomeScreen()
        // Marks the applied search as one that is already saved.
        onIsSearchSavedChanged(true)
        onSelectedPropertyType(propertyType)
        onSelectedPropertyTransactionType(propertyTransactionType)
        onSelectedSortingOptionChanged(sortingOption)
        // Price, price per area, area and construction year bounds, keywords and ad age change
        // only when present. Bedroom, bathroom, floor and energy class bounds are passed even when
        // null.
        priceMin?.let { onPriceMinChanged(it) }
        priceMax?.let { onPriceMaxChanged(it) }
        pricePerAreaMin?.let { onPricePerAreaMinChanged(it) }
        pricePerAreaMax?.let { onPricePerAreaMaxChanged(it) }
        squareMetersMin?.let { onSquareMetersMinChanged(it) }
        squareMetersMax?.let { onSquareMetersMaxChanged(it) }
        constructionYearMin?.let { onConstructionYearMinChanged(it) }
        constructionYearMax?.let { onConstructionYearMaxChanged(it) }
        keywords?.let { onKeywordsChanged(it) }
        adAge?.let { onAdAgeChanged(it) }
        onNumOfBedroomsMinChanged(numOfBedroomsMin)
        onNumOfBedroomsMaxChanged(numOfBedroomsMax)
        onNumOfBathroomsMinChanged(numOfBathroomsMin)
        onNumOfBathroomsMaxChanged(numOfBathroomsMax)
        onFloorMinChanged(floorMin)
        onFloorMaxChanged(floorMax)
        onEnergyClassMinChanged(energyClassMin)
        onEnergyClassMaxChanged(energyClassMax)
        // This loop only switches flags on; it never sets a flag to false.
        selectedFlags.forEach { onFlagChanged(it, true) }
        onSelectedMultiplePlaceDetailsChanged(selectedPlaceDetails)
        // Places are built the same way as for jobs: empty strings for missing id or address, or
        // the default places when there are no details.
        onSelectedPlacesChanged(
            selectedPlaceDetails?.placeDetails
                ?.map { placeDetails -> Place(placeDetails.placeId.orEmpty(), placeDetails.formattedAddress.orEmpty(), "") }
                ?: PlacesViewModel.DEFAULT_SELECTED_PLACES,
        )
    }
}
