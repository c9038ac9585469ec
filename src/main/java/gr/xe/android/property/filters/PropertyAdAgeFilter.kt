/*
 * Shows a labelled ad-age selector that reads its value from the view model's selectedAdAge
 * LiveData and sends changes back through onAdAgeChanged, so the view model holds the displayed
 * value.
 */
package gr.xe.android.property.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import gr.xe.android.property.R
import gr.xe.android.uikit.selectioncontrols.AdAgeFilter
import gr.xe.android.uikit.view.LabelWithDivider
import gr.xe.android.uikit.viewmodels.AdAgeViewModel
import gr.xe.androidx.compose.modifier.locatorTag

@Composable
fun PropertyAdAgeFilter(modifier: Modifier = Modifier, viewModel: AdAgeViewModel) {
    LabelWithDivider(stringResource(id = R.string.property_ad_age))
    // DEFAULT_AD_AGE is shown until the LiveData holds a value.
    val selectedAdAge by viewModel.selectedAdAge.observeAsState(AdAgeViewModel.DEFAULT_AD_AGE)
    // The caller's modifier applies only to the selector, not the label, and null selections are
    // dropped rather than forwarded.
    AdAgeFilter(
        modifier = modifier.locatorTag(testTag = stringResource(id = R.string.property_ad_age_test_tag)),
        adAge = selectedAdAge,
        onAdAgeChanged = { it?.let(viewModel::onAdAgeChanged) }
    )
}
