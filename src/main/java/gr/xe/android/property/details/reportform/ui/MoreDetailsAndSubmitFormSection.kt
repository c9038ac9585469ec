/*
 * A Compose section at the bottom of the report form that shows the extra-details text field, a
 * terms and privacy disclaimer with tappable links, and the submit button. It reads two LiveData
 * streams from ReportFormViewModel: the submit request status, which drives the button's spinner,
 * and whether the extra-details input is invalid. Local state decides when that error is actually
 * shown. A submit tap with invalid input reveals the error instead of submitting, and focusing the
 * field hides it again.
 */
package gr.xe.android.property.details.reportform.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.property.R
import gr.xe.android.property.details.reportform.vm.ReportFormViewModel
import gr.xe.android.uikit.buttons.TextProgressButton
import gr.xe.android.uikit.theme.disclaimerText
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.text.linkifyAnnotatedString
import gr.xe.kotlinx.request.isRunning

/**
 * Keys are string resource IDs whose resolved text is the link label inside the disclaimer, and
 * values are the URLs to open. Labels are resolved during composition so they match the localized
 * disclaimer text.
 */
private val MAP_OF_LINKS = mapOf(
    R.string.report_terms to "https://www.site.example/terms",
    R.string.report_policy to "https://www.site.example/privacy",
)

/**
 * The caller does the actual submission through onSubmitButtonClicked and opens URLs through
 * openLink. focusManager is used only to drop focus when submit is tapped.
 */
@Composable
internal fun MoreDetailsAndSubmitFormSection(
    modifier: Modifier = Modifier,
    viewModel: ReportFormViewModel,
    onSubmitButtonClicked: () -> Unit,
    openLink: (url: String) -> Unit,
    focusManager: FocusManager,
) {

    // The status is null until the LiveData first emits, and the button treats null as not
    // loading.
    val status by viewModel.submitRequestStatus.observeAsState()

    // This defaults to false, so until the view model emits, the field is not marked required and
    // submitting is not blocked.
    val extraDetailsTextFieldError by viewModel.isExtraDetailsTextFieldError
        .observeAsState(false)

    var extraDetailsFocused by remember { mutableStateOf(false) }
    // This is kept apart from the view model's error flag: that flag says the input is invalid,
    // while this one says whether to display it. It is false at first, so no error shows before a
    // submit attempt.
    var showExtraDetailsError by remember { mutableStateOf(false) }

    Column(
        modifier = modifier.testTag(stringResource(id = R.string.report_reasons_extra_details_and_submit_section_test_tag)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        MoreDetailsTextField(
            modifier = Modifier
                .onFocusChanged { state ->
                    extraDetailsFocused = state.hasFocus
                    // Only gaining focus resets the error, so it disappears while the user edits.
                    // Losing focus, including the clearFocus on submit, leaves it as it is.
                    if (state.hasFocus) {
                        showExtraDetailsError = false
                    }
                }
                .testTag(stringResource(R.string.report_contact_more_details_text_field_test_tag)),
            viewModel = viewModel,
            required = extraDetailsTextFieldError,
            hasError = showExtraDetailsError
        )

        Spacer(
            modifier = Modifier.padding(bottom = dimensionResource(R.dimen.report_action_buttons_vertical_padding)),
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(R.dimen.report_action_buttons_vertical_padding)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Bottom
        ) {

            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                val urls = stringResource(
                    id = R.string.report_accept_terms_and_policy,
                    stringResource(id = R.string.report_terms),
                    stringResource(id = R.string.report_policy)
                )
                // Link texts are resolved from resources, the target URLs are used as they are
                val annotatedLinkString = urls.linkifyAnnotatedString(
                    links = MAP_OF_LINKS.map {
                        // This builds label-to-URL pairs, for example the resolved report_terms
                        // text paired with the terms URL.
                        stringResource(id = it.key) to it.value
                    }.toMap(),
                )

                // getStringAnnotations(offset, offset) returns the annotations covering the tapped
                // character, and the first one's item goes to openLink. A tap outside any
                // annotated span finds nothing and does nothing.
                ClickableText(
                    text = annotatedLinkString,
                    modifier = Modifier.testTag(stringResource(id = R.string.report_terms_and_privacy_text_test_tag)),
                    style = MaterialTheme.typography.disclaimerText,
                    onClick = { offset ->
                        annotatedLinkString
                            .getStringAnnotations(offset, offset)
                            .firstOrNull()
                            ?.let { result ->
                                openLink.invoke(result.item)
                            }
                    },
                )

                Spacer(
                    modifier = Modifier.padding(bottom = dimensionResource(R.dimen.report_action_buttons_vertical_padding)),
                )

                // Focus is forced off before the check, which ends editing of the field. Because
                // the field resets the error only when it gains focus, an error set on this tap
                // stays visible until the user taps the field again.
                TextProgressButton(
                    modifier = Modifier
                        .testTag(stringResource(id = R.string.report_form_submit_button_test_tag))
                        .fillMaxWidth(),
                    onClick = {
                        focusManager.clearFocus(true)
                        if (!extraDetailsTextFieldError) {
                            onSubmitButtonClicked.invoke()
                        } else {
                            // This shows the error without calling the submit callback, so invalid
                            // input never leaves this section.
                            showExtraDetailsError = true
                        }
                    },
                    loading = status?.isRunning ?: false,
                    textRes = R.string.report_submit_form,
                )
            }
        }
    }
}

/**
 * This preview renders inside PropertyTheme with a background.
 */
@Composable
@Preview(showBackground = true, name = "More details and submit form section preview")
private fun Preview() {
    PropertyTheme {

    }
}
