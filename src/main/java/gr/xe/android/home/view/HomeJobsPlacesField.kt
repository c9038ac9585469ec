package gr.xe.android.home.view

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import gr.xe.android.geoapi_android.ui.JobsPlacesClickableField
import gr.xe.android.home.R
import gr.xe.android.home.theme.HomeTheme
import gr.xe.android.jobsprofs.jobs.viewmodel.JobsViewModel
import gr.xe.androidx.compose.modifier.locatorTag

/**
 * The place of a jobs search on the home screen, kept in the jobs view model that the results
 * screen reads.
 */
@Composable
fun HomeJobsPlacesField(viewModel: JobsViewModel) {
    HomeTheme {
        // The Box only carries the locator tag from resources, which lets the field be found by
        // tag.
        Box(modifier = Modifier.locatorTag(stringResource(R.string.home_jobs_places_field_test_tag))) {
            JobsPlacesClickableField(viewModel = viewModel)
        }
    }
}
