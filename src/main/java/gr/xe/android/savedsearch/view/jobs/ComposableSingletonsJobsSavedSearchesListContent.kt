/*
 * Holds four preview bodies for the saved-searches list content as composable lambdas on a
 * singleton object, each created once on first initialization and then reused. The first two only
 * forward to the two row preview functions. The last two build static PagingData, empty in one and
 * holding one sample search in the other. They wrap it in a MutableStateFlow, collect it as lazy
 * paging items during composition and pass it, with a lookup that always returns one fixed
 * category, to JobsSavedSearchesListContent inside a Surface padded by 10 dp.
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

internal object ComposableSingletonsJobsSavedSearchesListContent {
  /**
   * Wraps JobsSavedSearchesRowPreview under a fixed key, and the false argument marks the lambda
   * as not tracked.
   */
  internal val `lambda-1`: (Composer, Int) -> Unit = composableLambdaInstance(
      1883169946, false, @Composable {
    JobsSavedSearchesRowPreview()
  }
  ) as (Composer, Int) -> Unit

  /**
   * Same shape as `lambda-1` with its own key, calling JobsSavedSearchesRowNoNotificationsPreview
   * instead.
   */
  internal val `lambda-2`: (Composer, Int) -> Unit = composableLambdaInstance(
      -1203879175, false, @Composable {
    JobsSavedSearchesRowNoNotificationsPreview()
  }
  ) as (Composer, Int) -> Unit

  // Preview with an empty, fully loaded list
  internal val `lambda-3`: (Composer, Int) -> Unit = composableLambdaInstance(
      4039000, false, @Composable {
    // emptyList needs the explicit JobsSavedSearch type because no element supplies it. All three
    // load states are NotLoading with endOfPaginationReached false, so with zero items nothing
    // reports loading or an error.
    val flow = MutableStateFlow(value = PagingData.from(emptyList<JobsSavedSearch>(),
        LoadStates(refresh = LoadState.NotLoading(endOfPaginationReached = false), prepend =
            LoadState.NotLoading(endOfPaginationReached = false), append = LoadState.NotLoading(endOfPaginationReached =
                false))))
    // The Surface frame and 10 dp padding match the single-item preview below.
    Surface(modifier = Modifier.padding(10.dp)) {
      // getChildById ignores its argument and returns the same category for any id.
      JobsSavedSearchesListContent(searchesPagingItems = flow.collectAsLazyPagingItems(), getChildById = {
          JobsProfsCategoryLocalized(id = "barboutsala id", label = "barboutsala label", mobileApiId
              = "barboutsala mobileApi id", category = "barboutsala category")
      })
    }
  }
  ) as (Composer, Int) -> Unit

  // Preview with a single sample saved search
  internal val `lambda-4`: (Composer, Int) -> Unit = composableLambdaInstance(
      1211957175, false, @Composable {
    // Builds the same single sample as the list preview. It has one place at 0.0, 0.0, distance
    // FIVE, the Last3Days publication date and one company, area and master-type aggregation, each
    // with count 0. The NotLoading states keep the page static.
    val flow = MutableStateFlow(value = PagingData.from(listOf(
        JobsSavedSearch(id = "barboutsala id", title = "Barboutsala title", notificationFrequency =
        NotificationFrequency.NO_NOTIFICATION, notificationDestinations =
        setOf(NotificationDestination.Email(email = "barboutsala@mail.example")), filters = JobsFilterValues(keywords =
            "barboutsala keywords", locations = MultiplePlaceDetails(
            items = listOf(PlaceDetails(placeId = "barboutsala place id", coordinates =
                GeolocationPoint(lat = 0.0, lng = 0.0)))), distanceOption =
            JobsDistanceOption.FIVE, publicationDate = AdAge.Last3Days, aggregations = listOf(CompanyAggregation(company
            = "barboutsala company", count = 0), AreaAggregation(area = Area(id =
            "barboutsala id", name = "barboutsala name"), count = 0),
            MasterTypeAggregation(label = "barboutsala master type", count = 0))))),
        LoadStates(refresh = LoadState.NotLoading(endOfPaginationReached = false), prepend =
            LoadState.NotLoading(endOfPaginationReached = false), append = LoadState.NotLoading(endOfPaginationReached =
                false))))
    Surface(modifier = Modifier.padding(10.dp)) {
      // Because the lookup returns one constant category whatever id it receives, the sample row's
      // category always resolves.
      JobsSavedSearchesListContent(searchesPagingItems = flow.collectAsLazyPagingItems(), getChildById = {
          JobsProfsCategoryLocalized(id = "barboutsala id", label = "barboutsala label", mobileApiId
              = "barboutsala mobileApi id", category = "barboutsala category")
      })
    }
  }
  ) as (Composer, Int) -> Unit
}
