package gr.xe.android.my.view.savedsearch.mapping

import gr.xe.android.geoapi_android.viewmodel.PlacesViewModel
import gr.xe.android.jobsprofs.jobs.viewmodel.JobsViewModel
import gr.xe.shared.data.geoapi.autocomplete.service.response.Place
import gr.xe.shared.domain.search.model.JobsFilterValues

/**
 * Applies saved-search filter values to the view model. A null filter set leaves every filter
 * untouched; within a set, null optional values are skipped rather than reset.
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
        // Aggregations are only added, never cleared first, so previously selected ones stay
        // selected.
        filtersValues.aggregations?.let { jobsAggregationValuesPapers ->
            jobsAggregationValuesPapers.forEach { aggregationValue ->
                onSelectedAggregationAdded(aggregationValue)
            }
        }
        filtersValues.distanceOption?.let { distanceValue ->
            onSelectedDistanceChanged(distanceValue)
        }
        onSelectedMultiplePlaceDetailsChanged(filtersValues.selectedPlaceDetails)
        // Places are rebuilt from the place details with an empty third field; missing ids or
        // addresses become empty strings, and no details at all fall back to the default
        // selection.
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
