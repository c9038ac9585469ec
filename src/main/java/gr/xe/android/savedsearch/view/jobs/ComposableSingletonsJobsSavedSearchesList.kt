/*
 * Builds a preview of the jobs saved-searches list and keeps it, plus a plain composable wrapper,
 * as fields of a singleton object, so each lambda instance is created once when the object is
 * first initialized. `lambda-1` turns a static one-item PagingData into lazy paging items during
 * composition. It passes them, with a constant category lookup, to JobsSavedSearchesListContent
 * inside a padded Surface. lambda_1 forwards to JobsSavedSearchesListLambda.
 */
package gr.xe.android.savedsearch.view.jobs

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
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
import gr.xe.shared.domain.search.model.MasterTypeAggregation
import gr.xe.shared.domain.specialties.v9.jobs.model.JobsProfsCategoryLocalized
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Each field pairs its body with a fixed integer key through composableLambdaInstance, and the
 * second argument false marks the lambda as not tracked.
 */
internal object ComposableSingletonsJobsSavedSearchesList {
  // Preview with a single sample saved search
  internal val `lambda-1`: (Composer, Int) -> Unit = composableLambdaInstance(
      -478605394, false, @Composable {
    // PagingData.from with explicit LoadStates gives a fixed page that needs no PagingSource, and
    // none of refresh, prepend or append reports loading or an error. The sample has one place at
    // lat 0.0, lon 0.0, distance FIVE, the Last3Days age and one company, area and master-type
    // aggregation, each with count 0.
    val flow = MutableStateFlow(value = PagingData.from(listOf(
        JobsSavedSearch(id = "barboutsala id", title = "Barboutsala title", notificationFrequency =
        NotificationFrequency.NO_NOTIFICATION, notificationDestinations =
        setOf(NotificationDestination.Email(to = "barboutsala@mail.example")), jobsFilterValues = JobsFilterValues(keywords =
            "barboutsala keywords", selectedPlaceDetails = MultiplePlaceDetails(
            placeDetails = listOf(PlaceDetails(placeId = "barboutsala place id", geolocationPoint =
                GeolocationPoint(lat = 0.0, lon = 0.0)))), distanceOption =
            JobsDistanceOption.FIVE, adAge = AdAge.Last3Days, aggregations = listOf(CompanyAggregation(id
            = "barboutsala company", count = 0), AreaAggregation(area = Area(id =
            "barboutsala id", name = "barboutsala name"), count = 0),
            MasterTypeAggregation(id = "barboutsala master type", count = 0))))),
        LoadStates(refresh = LoadState.NotLoading(endOfPaginationReached = false), prepend =
            LoadState.NotLoading(endOfPaginationReached = false), append = LoadState.NotLoading(endOfPaginationReached =
                false))))
    // collectAsLazyPagingItems must run inside composition, where it collects the flow, and the
    // Surface draws the list with a 10 dp inset.
    Surface(modifier = Modifier.padding(10.dp)) {
      // The category provider returns the same category for any id, so lookups for the sample search never
      // fail.
      JobsSavedSearchesListContent(savedSearchesResult = flow.collectAsLazyPagingItems(), categoryProvider = {
          JobsProfsCategoryLocalized(id = "barboutsala id", label = "barboutsala label", mobileApiId
              = "barboutsala mobileApi id", name = "barboutsala category")
      })
    }
  }
  ) as (Composer, Int) -> Unit

  /**
   * Unlike `lambda-1`, this is a plain composable function value with no key. It only forwards to
   * JobsSavedSearchesListLambda.
   */
  internal val lambda_1: @Composable () -> Unit = {
    JobsSavedSearchesListLambda()
  }
}
