/*
 * Builds one fixed JobsSavedSearch and renders it with JobsSavedSearchesTile, so the tile can be
 * previewed without real data. The sample has notifications turned off, a single email
 * destination, one place at coordinates 0,0, distance option FIVE, an ad age of the last 3 days,
 * and one company and one master-type aggregation, each with a count of 0. The content is stored
 * as a top-level composable lambda value, so a preview function can invoke it. Nothing is shared
 * or remembered between calls, and the saved search is rebuilt on every composition.
 */
package gr.xe.android.savedsearch.view.jobs

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import gr.xe.shared.data.geoapi.placedetails.service.response.GeolocationPoint
import gr.xe.shared.data.geoapi.placedetails.service.response.MultiplePlaceDetails
import gr.xe.shared.data.geoapi.placedetails.service.response.PlaceDetails
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency
import gr.xe.shared.domain.savedsearch.get.usecase.models.JobsSavedSearch
import gr.xe.shared.domain.search.model.AdAge
import gr.xe.shared.domain.search.model.CompanyAggregation
import gr.xe.shared.domain.search.model.JobsDistanceOption
import gr.xe.shared.domain.search.model.JobsFilterValues
import gr.xe.shared.domain.search.model.JobsProfsAggregation
import gr.xe.shared.domain.search.model.MasterTypeAggregation

// Sample saved search shown in a padded surface, for previewing the tile.
internal val jobsSavedSearchesTilePreviewContent: @Composable () -> Unit = {
    val savedSearch =
        JobsSavedSearch(
            id = "barboutsala id",
            title = "Barboutsala title",
            notificationFrequency = NotificationFrequency.NO_NOTIFICATION,
            notificationDestinations =
                setOf(
                    NotificationDestination.Email("barboutsala@mail.example"),
                ),
            jobsFilterValues =
                JobsFilterValues(
                    keywords = "barboutsala keywords",
                    selectedPlaceDetails =
                        MultiplePlaceDetails(
                            placeDetails =
                                listOf(
                                    PlaceDetails(
                                        placeId = "barboutsala place id",
                                        geolocationPoint =
                                            GeolocationPoint(
                                                lat = 0.0,
                                                lon = 0.0,
                                            ),
                                    ),
                                ),
                        ),
                    distanceOption = JobsDistanceOption.FIVE,
                    adAge = AdAge.Last3Days,
                    aggregations =
                        listOf<JobsProfsAggregation>(
                            CompanyAggregation("barboutsala company", 0),
                            MasterTypeAggregation("barboutsala master type", 0),
                        ),
                ),
        )

    Surface(modifier = Modifier.padding(10.dp)) {
        // The edit, view-positions and tile-click callbacks do nothing, so taps in the preview
        // have no effect. Only how the tile draws this sample search is exercised here.
        JobsSavedSearchesTile(
            savedSearch = savedSearch,
            onEditSavedSearchClicked = { /* no-op */ },
            onViewPositionsClicked = { /* no-op */ },
            onSavedSearchesTileClicked = { /* no-op */ },
        )
    }
}
