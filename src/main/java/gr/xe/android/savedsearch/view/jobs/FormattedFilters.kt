/*
 * Turns a JobsFilterValues into short display strings, at most one per kind of filter, leaving out
 * kinds that are unset. Where a filter holds a list, only its first element is used.
 */
package gr.xe.android.savedsearch.view.jobs

import android.content.Context
import gr.xe.android.savedsearch.R
import gr.xe.shared.domain.search.model.JobsFilterValues
import gr.xe.shared.domain.specialties.v9.jobs.model.JobsProfsCategoryLocalized

/**
 * The result always keeps this order: location, area, master type, keywords, company id. For
 * example, if only keywords "x" and company "c" are set, the result is ["x", "c"].
 */
@Suppress("ComplexCondition")
fun JobsFilterValues.formattedFilters(
    context: Context,
    findJobsProfsCategoryLocalizedById: (String) -> JobsProfsCategoryLocalized? = { null }
): List<String> {
    val locationFilter = formattedLocationFilter(context)
    val formattedArea = areas?.firstOrNull()?.name

    // The default lookup returns null, so the master-type entry is left out unless the caller
    // supplies a lookup.
    val formattedMasterType =
        getUnifiedMasterTypes()?.firstOrNull()?.id
            ?.let(findJobsProfsCategoryLocalizedById)
            ?.name

    return listOfNotNull(
        locationFilter,
        formattedArea,
        formattedMasterType,
        keywords,
        companies?.firstOrNull()?.id,
    )
}

/**
 * The place name falls back from the long locality name to the short one, then to the formatted
 * address, skipping blank values.
 */
@Suppress("ComplexCondition")
private fun JobsFilterValues.formattedLocationFilter(context: Context): String? =
    selectedPlaceDetails
        ?.placeDetails
        ?.firstOrNull()
        ?.let { placeDetails ->
            val locality =
                placeDetails.locality?.longName?.takeIf { it.isNotBlank() }
                    ?: placeDetails.locality?.shortName?.takeIf { it.isNotBlank() }
                    ?: placeDetails.formattedAddress?.takeIf { it.isNotBlank() }

            locality?.let {
                // Without a distance option, no location string is produced, even when a locality
                // was found. The distance is divided by 1,000 before formatting, so 5000 is shown
                // as 5.
                distanceOption?.let { distanceOption ->
                    context.getString(
                        R.string.jobs_formatted_place_filter,
                        distanceOption.distance / 1_000,
                        locality,
                    )
                }
            }
        }
