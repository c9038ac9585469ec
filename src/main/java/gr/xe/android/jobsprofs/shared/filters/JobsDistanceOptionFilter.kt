/*
 * Renders the distance filter as a label followed by one selectable option for every
 * JobsDistanceOption entry, each shown in kilometres. The view-model overload reads the current
 * selection from the view model's StateFlow and hands it, with the view model's change handler as
 * the click callback, to the stateless overload that draws the UI. The preview drives that same
 * stateless overload with local remembered state instead of a view model.
 */
package gr.xe.android.jobsprofs.shared.filters

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import gr.xe.android.jobsprofs.R
import gr.xe.android.jobsprofs.shared.viewmodel.JobsProfsSelectedDistanceViewModel
import gr.xe.android.uikit.buttons.MultipleOptionsButton
import gr.xe.android.uikit.theme.jobsprofs.JobsProfsTheme
import gr.xe.android.uikit.view.LabelWithDivider
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.shared.domain.search.model.JobsDistanceOption

@Composable
fun JobsDistanceOptionFilter(
    modifier: Modifier = Modifier,
    viewModel: JobsProfsSelectedDistanceViewModel,
) {
    // Recomposes whenever the flow emits, so the highlighted option always follows the view
    // model's latest value.
    val selectedDistanceOption = viewModel.selectedDistance.collectAsState().value

    // Clicks only reach the view model; the shown selection changes once the flow emits the new
    // value.
    JobsDistanceOptionFilter(
        modifier = modifier,
        selectedDistance = selectedDistanceOption,
        onDistanceClicked = viewModel::onSelectedDistanceChanged
    )
}

@Preview(
    name = "jobs distance option filter",
    showBackground = true
)
@Composable
private fun Preview1() {
    // Remembered so the preview keeps the chosen option across recompositions, starting at
    // FIFTEEN.
    val selectedDistanceOption = remember { mutableStateOf(JobsDistanceOption.FIFTEEN) }
    JobsProfsTheme(
        content = {
            JobsDistanceOptionFilter(
                selectedDistance = selectedDistanceOption.value,
                onDistanceClicked = {
                    selectedDistanceOption.value = it
                }
            )
        }
    )
}

@Composable
fun JobsDistanceOptionFilter(
    modifier: Modifier = Modifier,
    selectedDistance: JobsDistanceOption,
    onDistanceClicked: (JobsDistanceOption) -> Unit,
) {
    // The tag from resources lets UI tests find the whole filter; the caller's modifier is kept
    // and extended.
    Column(
        modifier = modifier.locatorTag(stringResource(R.string.jobs_distance_option_filter_test_tag)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LabelWithDivider(label = stringResource(id = R.string.jobs_distance))
        Spacer(modifier = Modifier.height(16.dp))
        // Read here during composition and captured by the optionText lambda below.
        val context = LocalContext.current
        // Options are all enum entries in declaration order, and a tap is passed unchanged to
        // onDistanceClicked.
        MultipleOptionsButton(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(height = dimensionResource(id = R.dimen.jobs_profs_multiple_options_button_height)),
            options = JobsDistanceOption.entries.toTypedArray(),
            selectedOption = selectedDistance,
            onSelectedOption = onDistanceClicked,
            optionText = { jobsDistanceOption -> jobsDistanceOption.toKilometersString(context = context) }
        )
    }
}

/**
 * Divides distance by 1000 for the jobs_km format argument, so a distance of 15000 is shown as 15.
 */
private fun JobsDistanceOption.toKilometersString(context: Context): String {
    return context.getString(R.string.jobs_km, distance/1000)
}
