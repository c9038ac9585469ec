/*
 * Renders a scrollable contact form for a property ad, with its state held in ContactFormViewModel
 * LiveData that is observed as Compose state. The name, email and phone fields each get an isError
 * value from the validity LiveData and a local flag that decides whether the error text is shown.
 * Focusing a field hides its error, and the submit button raises the errors again. The submit
 * button calls the view model's submit only when the name is valid and at least one contact is
 * valid, with any invalid contact left empty. A block at the bottom holds the newsletter checkbox,
 * the linked terms text that passes tapped links to openLink, and the progress button driven by
 * the submit request status.
 */
package gr.xe.android.property.details.contactform

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.SavedStateHandle

import gr.xe.android.login.sharedpreferences.metadata
import gr.xe.android.property.R
import gr.xe.android.property.viewmodel.contactform.ContactFormErrorState
import gr.xe.android.property.viewmodel.contactform.ContactFormViewModel
import gr.xe.android.property.viewmodel.contactform.errorMessageId
import gr.xe.android.uikit.buttons.TextProgressButton
import gr.xe.android.uikit.selectioncontrols.CheckboxWithLabel
import gr.xe.android.uikit.theme.property.PropertyTheme
import gr.xe.androidx.compose.modifier.clickableNoMergeNoRipple
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.text.linkifyAnnotatedString
import gr.xe.kotlinx.request.isRunning

/**
 * adUrl, adId and token are only passed on unchanged to onSubmitContactFormClicked, together with
 * context.metadata; openLink receives the item of the tapped link annotation.
 */
@Composable
fun ContactFormContent(
    modifier: Modifier = Modifier,
    viewModel: ContactFormViewModel,
    adUrl: String,
    adId: String,
    token: String,
    openLink: (String) -> Unit,
) {

    val context = LocalContext.current
    val scrollState = rememberScrollState()
    val localFocusManager = LocalFocusManager.current

    // This is observed without an initial value, so it is null until the LiveData emits; the
    // checkbox treats null as unchecked.
    val isSubscribedToNewsLetter by viewModel.isSubscribeToNewsLetterChecked.observeAsState()
    val isEmailValid by viewModel.isEmailValid.observeAsState(false)
    // isFiscalNumberValid holds the name validity and starts false, so the submit handler treats
    // the name as invalid until isNameValid emits true.
    val isFiscalNumberValid by viewModel.isNameValid.observeAsState(false)
    val email by viewModel.selectedEmail.observeAsState()
    // derivedStateOf recomputes only when email changes; null and blank both count as empty, which
    // picks NO_EMAIL_ERROR over the wrong-format message and is one of the conditions for flagging
    // the phone field.
    val isEmailNullOrBlank by remember {
        derivedStateOf {
            email.isNullOrBlank()
        }
    }
    val isPhoneValid by viewModel.isPhoneValid.observeAsState(false)
    val submitContactFormRequestStatus by viewModel.submitRequestStatus.observeAsState()
    val phone by viewModel.selectedPhone.observeAsState()

    // These show flags start false, so no error text appears until the submit button sets them;
    // each one is cleared again when its field gains focus.
    var showFiscalNumberError by remember { mutableStateOf(false) }
    var showEmailError by remember { mutableStateOf(false) }
    var showPhoneError by remember { mutableStateOf(false) }
    // Focus is tracked so that neither contact field is flagged while the user is editing the
    // other one.
    var emailFocused by remember { mutableStateOf(false) }
    var phoneFocused by remember { mutableStateOf(false) }

    // A tap that reaches the box clears focus, which makes the focused field's onFocusChanged fire
    // with false and resets emailFocused or phoneFocused.
    Box(
        modifier = modifier
            .clickableNoMergeNoRipple { localFocusManager.clearFocus() }
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(dimensionResource(id = R.dimen.contact_content_padding))
    ) {
        Column(
            modifier = modifier.fillMaxSize()
        ) {
            Text(
                text = stringResource(id = R.string.name),
                modifier = Modifier
                    .padding(bottom = dimensionResource(id = R.dimen.property_results_loading_title_space_between)),
                style = MaterialTheme.typography.h4
            )

            NameField(
                modifier = Modifier
                    .locatorTag(stringResource(id = R.string.contact_name_field_test_tag))
                    .onFocusChanged {
                        // hasFocus is also true when a child inside the field holds focus, so any
                        // focus within the name field hides its error while the user corrects it.
                        if (it.hasFocus) {
                            showFiscalNumberError = false
                        }
                    },
                viewModel = viewModel,
                isError = !isFiscalNumberValid,
                errorMessage = stringResource(ContactFormErrorState.NAME_ERROR.errorMessageId),
                showError = showFiscalNumberError
            )

            Spacer(
                modifier = Modifier.padding(
                    vertical = dimensionResource(
                        id = R.dimen.contact_fields_vertical_padding
                    )
                )
            )

            Text(
                text = stringResource(id = R.string.email),
                modifier = modifier
                    .padding(bottom = dimensionResource(id = R.dimen.property_results_loading_title_space_between)),
                style = MaterialTheme.typography.h4
            )
            // The email field is flagged only when neither contact is valid and the phone field is
            // not focused. For example, with email "abc", an empty phone and no focus on the phone
            // field, isError is true and the wrong-format message is chosen because the email is
            // not blank.
            EmailField(
                modifier = Modifier
                    .locatorTag(stringResource(id = R.string.contact_email_field_test_tag))
                    .onFocusChanged {
                        // Focusing email also hides the phone error, because the two errors are
                        // raised together when neither contact is valid.
                        emailFocused = it.isFocused
                        if (it.isFocused) {
                            showEmailError = false
                            showPhoneError = false
                        }
                    },
                viewModel = viewModel,
                isError = !isEmailValid && !isPhoneValid && !phoneFocused,
                errorMessage =
                if (isEmailNullOrBlank)
                    stringResource(ContactFormErrorState.NO_EMAIL_ERROR.errorMessageId) else
                    stringResource(ContactFormErrorState.EMAIL_WRONG_FORMAT_ERROR.errorMessageId),
                showError = showEmailError
            )

            Spacer(
                modifier = Modifier.padding(
                    vertical = dimensionResource(
                        id = R.dimen.contact_fields_vertical_padding
                    )
                )
            )

            Text(
                text = stringResource(id = R.string.phone),
                modifier =
                modifier
                    .padding(bottom = dimensionResource(id = R.dimen.property_results_loading_title_space_between)),
                style = MaterialTheme.typography.h4
            )

            // The phone field is flagged only when the email is empty, the phone is invalid and
            // the email field is not focused, so a typed but malformed email never marks the phone
            // as wrong.
            PhoneField(
                modifier = Modifier
                    .locatorTag(stringResource(id = R.string.contact_phone_field_test_tag))
                    .onFocusChanged {
                        // This mirrors the email handler: focusing either contact field clears
                        // both contact errors.
                        phoneFocused = it.isFocused
                        if (it.isFocused) {
                            showPhoneError = false
                            showEmailError = false
                        }
                    },
                viewModel = viewModel,
                isError = isEmailNullOrBlank && !isPhoneValid && !emailFocused,
                errorMessage = stringResource(ContactFormErrorState.PHONE_ERROR.errorMessageId),
                showError = showPhoneError
            )

            Spacer(
                modifier = Modifier.padding(
                    vertical = dimensionResource(
                        id = R.dimen.contact_fields_vertical_padding
                    )
                )
            )

            MessageField(
                modifier = Modifier.locatorTag(stringResource(id = R.string.contact_message_field_test_tag)),
                viewModel = viewModel,
                hint = stringResource(id = R.string.message_hint),
            )

        }

        // This second column is aligned to the bottom centre of the box, separately from the field
        // column.
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
        ) {
            // The checkbox can only be toggled while the email is valid; its changes go straight
            // to the view model and come back through the observed LiveData.
            CheckboxWithLabel(
                modifier = Modifier.fillMaxWidth(),
                checked = isSubscribedToNewsLetter ?: false,
                label = stringResource(id = R.string.contact_subscribe_to_newsletter),
                style = MaterialTheme.typography.caption,
                onCheckedChange = viewModel::onNewsletterSubscribeCheckedChanged,
                enabled = isEmailValid
            )

            Spacer(
                modifier = Modifier.padding(
                    bottom = dimensionResource(
                        id = R.dimen.contact_action_buttons_vertical_padding
                    )
                )
            )

            // Both label strings are inserted into the sentence, and the map keys are resolved
            // from resource ids to those same label strings, so the text given to
            // linkifyAnnotatedString matches the map keys in the current locale.
            val acceptTermsAndPolicyText = stringResource(
                R.string.contact_accept_terms_and_policy,
                stringResource(id = R.string.contact_terms),
                stringResource(id = R.string.contact_policy)
            ).linkifyAnnotatedString(
                MAP_OF_LINKS.mapKeys { (key, _) -> stringResource(id = key) }
            )

            // onClick receives the character offset of the tap. Only the first annotation covering
            // that offset is used, and taps on plain text find no annotation and do nothing.
            ClickableText(
                text = acceptTermsAndPolicyText,
                modifier = Modifier.locatorTag(stringResource(id = R.string.contact_terms_and_privacy_text_test_tag)),
                style = MaterialTheme.typography.caption.copy(color = MaterialTheme.colors.onBackground),
                onClick = { offset ->
                    acceptTermsAndPolicyText.getStringAnnotations(offset, offset)
                        .firstOrNull()?.let { annotation ->
                            openLink(annotation.item)
                        }
                }
            )

            Spacer(
                modifier = Modifier.padding(
                    bottom = dimensionResource(
                        id = R.dimen.contact_action_buttons_vertical_padding
                    )
                )
            )

            // The button shows its progress state while the submit request is running; a null
            // status counts as not loading.
            TextProgressButton(
                modifier = Modifier
                    .locatorTag(stringResource(id = R.string.contact_form_submit_button_test_tag))
                    .fillMaxWidth(),
                onClick = {
                    // Show the first failing validation; submit only when name and at least one contact are valid
                    if (!isFiscalNumberValid) {
                        // The name is checked first, so a press with an invalid name raises only
                        // the name error, even if the contacts are also invalid.
                        showFiscalNumberError = true
                    } else if (!isEmailValid && !isPhoneValid) {
                        // When neither contact is valid, both fields show their errors, since
                        // either one would be enough.
                        showEmailError = true
                        showPhoneError = true
                    } else if (!isEmailValid && !isEmailNullOrBlank) {
                        // A typed but invalid email blocks submit even when the phone is valid.
                        // For example, email "abc" with a valid phone shows only the email error.
                        showEmailError = true
                    } else if (!isPhoneValid && !phone.isNullOrBlank()) {
                        // In the same way, a typed but invalid phone blocks submit when the email
                        // is valid, while an empty phone lets the form go through on the email
                        // alone.
                        showPhoneError = true
                    } else {
                        // All flags are cleared before submitting, so no earlier error text stays
                        // visible while the request runs.
                        showFiscalNumberError = false
                        showEmailError = false
                        showPhoneError = false
                        // context.metadata is read at click time from the current Context and sent
                        // with the ad identifiers and token.
                        viewModel.onSubmitContactFormClicked(adUrl, adId, context.metadata, token)
                    }
                },
                loading = submitContactFormRequestStatus?.isRunning == true,
                textRes = R.string.send_message
            )
        }
    }
}

// Link label string resources mapped to the URLs they open
private val MAP_OF_LINKS =
    mapOf(
        R.string.contact_terms to "https://support.portal.example/el/article/oroi-xrhshs-i37xm/",
        R.string.contact_policy to "https://support.portal.example/el/article/politikh-dedomenwn-dmhve8/"
    )

/**
 * The preview builds a real view model from an empty SavedStateHandle and passes fixed strings and
 * a no-op openLink, so pressing submit in the preview still goes through the view model.
 */
@Preview(showBackground = true, name = "Contact Form Preview")
@Composable
private fun Preview() {
    val viewModel = ContactFormViewModel(SavedStateHandle())
    PropertyTheme {
        Surface {
            ContactFormContent(
                viewModel = viewModel,
                adUrl = "adUrl",
                adId = "adId",
                token = "token",
                openLink = {}
            )
        }
    }
}
