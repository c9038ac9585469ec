/*
 * Renders the sort-by section of the filters: a label, then a radio group offering every
 * JobsProfsSortingOption. The selection comes from the view model's selectedSortingOption
 * LiveData, and each tap is sent back through onSelectedSortingOptionChanged. The view model
 * therefore owns the state: the shown choice changes only after the LiveData emits a new value.
 * getTextId supplies the visible text for each option.
 */
package gr.xe.android.jobsprofs.shared.filters

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import gr.xe.android.jobsprofs.R
import gr.xe.android.jobsprofs.shared.viewmodel.JobsProfsSortingOptionsViewModel
import gr.xe.android.uikit.selectioncontrols.RadioGroup
import gr.xe.android.uikit.view.LabelWithDivider
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.domain.search.model.JobsProfsSortingOption

@Composable
fun JobsProfsSortingOptionsFilter(modifier: Modifier = Modifier, viewModel: JobsProfsSortingOptionsViewModel) {

    Column(
        modifier = modifier.locatorTag(stringResource(R.string.jobs_profs_sorting_option_test_tag)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Starts from the LiveData's current value, which is null if nothing has been set yet, and
        // recomposes on each new emission.
        val state by viewModel.selectedSortingOption.observeAsState()
        LabelWithDivider(stringResource(R.string.jobs_profs_sort_by))
        Spacer(modifier = Modifier.height(16.dp))
        RadioGroup(
            radioButtons = JobsProfsSortingOption.values(),
            selected = state,
            label = { stringResource(getTextId(it)) },
            onRadioButtonSelected = {
                viewModel.onSelectedSortingOptionChanged(it)
            }
        )
    }
}

@StringRes
private fun getTextId(sortingOption: JobsProfsSortingOption): Int {
    // The when covers the enum without an else branch, so a new sorting option will not compile
    // until it is given a label here.
    return when(sortingOption) {
        JobsProfsSortingOption.RECOMMENDED -> R.string.jobs_profs_recommended_sorting_option
        JobsProfsSortingOption.BY_DATE -> R.string.jobs_profs_by_date_sorting_option
    }
}
