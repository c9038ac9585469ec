/*
 * Builds a fixed JobsSavedSearch in code and renders it through JobsSavedSearchesTile inside a
 * Material (not Material 3) Surface padded by 10 dp. The filter values carry keywords, one place
 * at latitude and longitude 0.0, distance option FIVE, ad age Last3Days and three aggregations
 * (company, area and master type), each with count 0. The saved search wraps those filters with
 * frequency NO_NOTIFICATION while still listing one email destination. Nothing is remembered, so
 * every run of the lambda rebuilds these objects.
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
import gr.xe.shared.data.mobileapi.area.Area
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationDestination
import gr.xe.shared.domain.savedsearch.create.usecase.models.NotificationFrequency
import gr.xe.shared.domain.savedsearch.get.usecase.models.JobsSavedSearch
import gr.xe.shared.domain.search.model.AdAge
import gr.xe.shared.domain.search.model.AreaAggregation
import gr.xe.shared.domain.search.model.CompanyAggregation
import gr.xe.shared.domain.search.model.JobsDistanceOption
import gr.xe.shared.domain.search.model.JobsFilterValues
import gr.xe.shared.domain.search.model.JobsProfsAggregation
import gr.xe.shared.domain.search.model.MasterTypeAggregation
import gr.xe.shared.domain.specialties.v9.jobs.model.JobsProfsCategoryLocalized

/**
 * The lambda is an internal property of an object, so it is created once when the object
 * initializes and every caller shares that one instance.
 */
object ComposableSingletonsJobsSavedSearchesTile {

    // Sample saved search shown in a padded surface
    internal val lambda_1: @Composable () -> Unit = {
        val jobsFilterValues = JobsFilterValues(
            keywords = "barboutsala keywords",
            selectedPlaceDetails = MultiplePlaceDetails(
                placeDetails = listOf(
                    PlaceDetails(
                        placeId = "barboutsala place id",
                        geolocationPoint = GeolocationPoint(
                            lat = 0.0,
                            lon = 0.0,
                        ),
                    ),
                ),
            ),
            distanceOption = JobsDistanceOption.FIVE,
            adAge = AdAge.Last3Days,
            aggregations = listOf<JobsProfsAggregation>(
                CompanyAggregation(
                    id = "barboutsala company",
                    count = 0,
                ),
                AreaAggregation(
                    area = Area(
                        id = "barboutsala id",
                        name = "barboutsala name",
                    ),
                    count = 0,
                ),
                MasterTypeAggregation(
                    id = "barboutsala master type",
                    count = 0,
                ),
            ),
        )
        val jobsSavedSearch = JobsSavedSearch(
            id = "barboutsala id",
            title = "Barboutsala title",
            notificationFrequency = NotificationFrequency.NO_NOTIFICATION,
            notificationDestinations = setOf(
                NotificationDestination.Email(
                    to = "barboutsala@mail.example",
                ),
            ),
            jobsFilterValues = jobsFilterValues,
        )
        Surface(
            modifier = Modifier
                .padding(10.dp),
        ) {
            // The formatter ignores its argument and returns an identical
            // JobsProfsCategoryLocalized for whatever key the tile passes, so every category shows
            // the same id, label and name. All three click callbacks are empty, so tapping edit,
            // the tile itself or view positions does nothing here.
            JobsSavedSearchesTile(
                savedSearch = jobsSavedSearch,
                formatter = { _ ->
                    JobsProfsCategoryLocalized(
                        id = "barboutsala id",
                        label = "barboutsala label",
                        name = "barboutsala category",
                        mobileApiId = "barboutsala mobileApi id",
                    )
                },
                onEditSavedSearchClicked = {},
                onSavedSearchesTileClicked = {},
                onViewPositionsClicked = {},
            )
        }
    }
}
