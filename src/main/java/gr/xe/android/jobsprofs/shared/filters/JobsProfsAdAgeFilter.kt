/*
 * Shows the ad-age label above an AdAgeFilter bound to an AdAgeViewModel. The selected age is
 * observed from LiveData, and user changes are sent back to the view model.
 */
package gr.xe.android.jobsprofs.shared.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import gr.xe.android.jobsprofs.R
import gr.xe.android.uikit.selectioncontrols.AdAgeFilter
import gr.xe.android.uikit.view.LabelWithDivider
import gr.xe.android.uikit.viewmodels.AdAgeViewModel
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun JobsProfsAdAgeFilter(
    modifier: Modifier = Modifier,
    viewModel: AdAgeViewModel,
) {
    LabelWithDivider(label = stringResource(id = R.string.jobs_profs_ad_age))
    // DEFAULT_AD_AGE covers composition before the LiveData holds a value.
    val adAge by viewModel.selectedAdAge.observeAsState(AdAgeViewModel.DEFAULT_AD_AGE)
    // Null selections are ignored, so the view model only receives non-null ages.
    AdAgeFilter(
        modifier = modifier.locatorTag(stringResource(R.string.jobs_profs_ad_age_test_tag)),
        adAge = adAge,
        onAdAgeChanged = { it?.let(viewModel::onAdAgeChanged) }
    )
}
