/*
 * Shows one labelled checkbox for each ReportReasonUi value, in declaration order, and keeps them
 * in step with the set of selected reasons held by ReportReasonsViewModel. Each box reads its
 * checked state from the observed set and sends each toggle back through onReportReasonsChanged.
 * The view model owns the selection, and the checkboxes only reflect it. The label extension maps
 * each reason to its string resource.
 */
package gr.xe.android.property.details.reportform.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.property.R
import gr.xe.android.property.details.reportform.vm.ReportReasonUi
import gr.xe.android.property.details.reportform.vm.ReportReasonsViewModel
import gr.xe.android.uikit.selectioncontrols.CheckboxWithLabel
import gr.xe.android.uikit.theme.property.PropertyTheme

@Preview(name = "Report Reasons Checkbox Section Preview", showBackground = true)
@Composable
private fun Preview() {
  PropertyTheme {
  }
}

@Composable
fun ReportReasonsCheckboxSection(
  modifier: Modifier = Modifier,
  viewModel: ReportReasonsViewModel,
) {
  // Until the LiveData emits, the initial empty set leaves every box unchecked.
  val state = viewModel.selectedReportReasons.observeAsState(initial = setOf())

  Column(
    modifier = modifier.testTag(stringResource(R.string.report_reasons_checkbox_section_test_tag)),
    verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.report_form_space_between_label_and_checkboxes)),
    horizontalAlignment = Alignment.Start,
  ) {
    // values() gives a new enum constant a checkbox automatically, but label below must also gain
    // a branch, because its when has no else.
    for (reportReason in ReportReasonUi.values()) {
      CheckboxWithLabel(
        checked = state.value.contains(reportReason),
        label = stringResource(id = reportReason.label),
        onCheckedChange = { isChecked ->
          viewModel.onReportReasonsChanged(
            reportReason = reportReason,
            isAdded = isChecked,
          )
        },
      )
    }
  }
}

@get:StringRes
val ReportReasonUi.label: Int
  get() = when (this) {
    ReportReasonUi.UNAVAILABLE -> R.string.report_reason_not_available_anymore
    ReportReasonUi.FALSE_PRICE -> R.string.report_reason_wrong_price
    ReportReasonUi.MISLEADING_INFO -> R.string.report_reason_misleading_information
    ReportReasonUi.PROFESSIONAL -> R.string.report_reason_false_shows_as_private_user
    ReportReasonUi.OTHER -> R.string.report_reason_other
  }
