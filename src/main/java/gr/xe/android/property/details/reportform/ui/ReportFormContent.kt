/*
 * Lays out the report form as one scrolling column: the contact email, a reason heading, the
 * reason checkboxes, and then a details-and-submit section. That last section is shown only while
 * at least one reason is selected, and this is read from the form view model's selected reasons
 * LiveData. The checkbox section and the lower section get the same view model, so checking a
 * reason there changes the selection observed here. Submitting hands the ad id, ad URL and context
 * metadata to the view model. A tap on empty parts of the column clears keyboard focus.
 */
package gr.xe.android.property.details.reportform.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import gr.xe.android.login.sharedpreferences.metadata
import gr.xe.android.property.details.reportform.vm.ReportFormViewModel
import gr.xe.android.property.details.reportform.vm.ReportReasonsViewModel
import gr.xe.android.property.R
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.android.uikit.view.LabelWithDivider
import gr.xe.androidx.compose.modifier.clickableNoMergeNoRipple

/**
 * Preview with placeholder ad and email values; viewModel() builds the ReportFormViewModel with
 * the default factory, taking the type from the parameter.
 */
@Composable
@Preview(name = "Report Form Preview", showBackground = true)
private fun Preview() {
    PropertyTheme {
        ReportFormContent(
            adUrl = "www.listing.example",
            adId = "1234",
            openLink = {},
            viewModel = viewModel(),
            email = "user@mail.example"
        )
    }
}

@Composable
fun ReportFormContent(
    modifier: Modifier = Modifier,
    viewModel: ReportFormViewModel,
    adUrl: String,
    adId: String,
    openLink: (String) -> Unit,
    email: String,
) {
    // The default initial value keeps the state non-null before the first emission, so the
    // visibility check below can call isNotEmpty directly.
    val selectedReasons by viewModel.selectedReportReasons.observeAsState(ReportReasonsViewModel.DEFAULT_REPORT_REASONS_VALUE)
    // This holds the FocusManager, not a FocusRequester; it clears focus on background taps and is
    // also handed to the lower section.
    val focusRequester = LocalFocusManager.current
    // Read during composition because the submit lambda runs later, on click, where composition
    // locals cannot be read.
    val context = LocalContext.current

    // Padding comes after verticalScroll, so it applies inside the scrolled content and scrolls
    // with it rather than framing the viewport.
    Column(
        modifier = modifier
            .clickableNoMergeNoRipple { focusRequester.clearFocus() }
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(dimensionResource(R.dimen.report_content_padding)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ContactEmailField(
            modifier = Modifier.testTag(stringResource(R.string.report_contact_email_text_field_test_tag)),
            email = email
        )

        // A Spacer with only bottom padding takes up exactly that padding as its height.
        Spacer(
            modifier = Modifier.padding(
                bottom = dimensionResource(R.dimen.report_action_buttons_vertical_padding)
            )
        )
        LabelWithDivider(label = stringResource(R.string.report_reason_title))

        Spacer(
            modifier = Modifier
                .height(
                    dimensionResource(
                        id = R.dimen.report_form_space_between_label_and_checkboxes
                    )
                )
        )

        ReportReasonsCheckboxSection(viewModel = viewModel)

        // Uses the same gap as above the checkboxes, so the reasons sit evenly between the label
        // and the section below.
        Spacer(
            modifier = Modifier.height(
                dimensionResource(
                    id = R.dimen.report_form_space_between_label_and_checkboxes
                )
            )
        )

        // Fades in when the first reason is checked and fades out when the last is cleared; once
        // the exit finishes, the section leaves composition.
        AnimatedVisibility(
            visible = selectedReasons.isNotEmpty(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // adId and adUrl are the values from the latest recomposition; the metadata is read
            // from the context at the moment of the click.
            MoreDetailsAndSubmitFormSection(
                viewModel = viewModel,
                onSubmitButtonClicked = {
                    viewModel.onSubmitReportFormClicked(
                        adId, adUrl, context.metadata
                    )
                },
                openLink = openLink,
                focusManager = focusRequester
            )
        }
    }
}
