/*
 * Shows a themed Material 3 date picker inside a dialog. DatePicker builds DatePickerDialog with
 * OK and Cancel buttons that share one ripple setting, then nests Material's own DatePicker with a
 * custom title and a headline that formats the selected date in the given locale. The three
 * callbacks receive no date, so the selection is available only through the DatePickerState, which
 * the caller can supply and read. getLocale supplies the default locale from the current
 * configuration.
 */
package gr.xe.android.uikitv2.datepicker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.Text
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.os.ConfigurationCompat

import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.buttons.ButtonParameters
import gr.xe.android.uikitv2.buttons.TertiaryButton
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.datetime.convertMillisecondsToDate

import java.util.Locale

/**
 * Low alphas keep the dark gray ripple faint against the white dialog container; focus and hover
 * draw at 0.12, a press at 0.08 and a drag at 0.04.
 */
private val LightThemeLowContrastRippleAlpha = RippleAlpha(
    pressedAlpha = 0.08f,
    focusedAlpha = 0.12f,
    draggedAlpha = 0.04f,
    hoveredAlpha = 0.12f,
)

/**
 * Applied only inside the two button slots through CompositionLocalProvider, so other ripples in
 * the picker keep the theme's default; the experimental annotation is why DatePicker opts in.
 */
@ExperimentalMaterial3Api
private val DatePickerSelectionButtonRippleConfiguration = RippleConfiguration(
    color = Color.DarkGray,
    rippleAlpha = LightThemeLowContrastRippleAlpha,
)

/**
 * This composable displays a date picker dialog. The date picker is used to
 * select a date. The date picker dialog is displayed as a popup.
 *
 * @param title The title of the date picker dialog.
 * @param onConfirmButtonClicked Event called when the "Ok" button has been pressed.
 * @param onDismissButtonClicked Event called when the "Cancel" button has been pressed.
 * @param onDismissRequest Called when the user requests to dismiss the dialog, either by clicking
 * outside the dialog's bounds or by pressing the back button.
 * @param locale [Locale] that will be used in date formatting.
 * @param state The state of the date picker.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePicker(
    title: String,
    onConfirmButtonClicked: () -> Unit,
    onDismissButtonClicked: () -> Unit,
    onDismissRequest: () -> Unit,
    locale: Locale = getLocale(),
    state: DatePickerState = rememberDatePickerState(initialDisplayMode = DisplayMode.Picker)
) {
    // One colors object is passed to both the dialog and the inner picker so their surfaces match;
    // the borderPrimary focus colors affect the text field that appears when the mode toggle
    // switches to input mode.
    val colors = DatePickerDefaults.colors(
        containerColor = Color.White,
        dateTextFieldColors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = MaterialTheme.customColorScheme.borderPrimary,
            focusedLabelColor = MaterialTheme.customColorScheme.borderPrimary,
        )
    )
    // The dialog does not hide itself: every exit path only invokes a callback, so the caller must
    // stop composing DatePicker to close it.
    DatePickerDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            CompositionLocalProvider(LocalRippleConfiguration provides DatePickerSelectionButtonRippleConfiguration) {
                // The OK button only fires onConfirmButtonClicked and does not read or validate
                // the state; a confirm with nothing selected leaves selectedDateMillis null.
                TertiaryButton(
                    buttonParameters = ButtonParameters(
                        text = stringResource(R.string.ok_button),
                        testTagId = R.string.date_picker_ok_button_test_tag,
                        onClick = onConfirmButtonClicked
                    )
                )
                // Sits inside the confirm slot after the button, adding a tiny trailing gap after
                // OK.
                Spacer(modifier = Modifier.width(MaterialTheme.spacings.tiny))
            }
        },
        modifier = Modifier.locatorTag(stringResource(R.string.date_picker_dialog_test_tag)),
        dismissButton = {
            CompositionLocalProvider(LocalRippleConfiguration provides DatePickerSelectionButtonRippleConfiguration) {
                // Cancel uses its own callback, separate from onDismissRequest, so callers can
                // tell an explicit cancel from a back press or outside tap.
                TertiaryButton(
                    buttonParameters = ButtonParameters(
                        text = stringResource(R.string.cancel_button),
                        testTagId = R.string.date_picker_cancel_button_test_tag,
                        onClick = onDismissButtonClicked
                    )
                )
            }
        },
        shape = RoundedCornerShape(dimensionResource(R.dimen.date_picker_rounder_corner_shape)),
        tonalElevation = dimensionResource(R.dimen.date_picker_tonal_elevation),
        colors = colors
    ) {
        // This skeleton formats the selected date wherever the picker uses dateFormatter; the
        // visible headline below ignores it and uses its own pattern, so the two formats can
        // differ.
        val formatter = DatePickerDefaults.dateFormatter(
            selectedDateSkeleton = "yMMMEEEd"
        )
        // Fully qualified so it calls Material's DatePicker rather than this file's function of
        // the same name, which would call itself.
        androidx.compose.material3.DatePicker(
            state = state,
            modifier = Modifier.locatorTag(stringResource(R.string.date_picker_test_tag)),
            dateFormatter = formatter,
            title = {
                DatePickerTitle(title)
            },
            headline = {
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .padding(
                            start = dimensionResource(R.dimen.date_picker_headline_start_padding),
                            top = dimensionResource(R.dimen.date_picker_headline_top_padding),
                            bottom = dimensionResource(R.dimen.date_picker_headline_bottom_padding)
                        )
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Shows the select_date string while selectedDateMillis is null, for example
                    // before the first tap or in the preview.
                    Text(
                        text = state.selectedDateMillis?.let {
                            // The pattern gives a short weekday, day number, short month and full
                            // year, with names in the passed locale rather than in the skeleton
                            // formatter's.
                            convertMillisecondsToDate("EEE, d MMM y", it, locale)
                        } ?: stringResource(R.string.select_date),
                        modifier = Modifier.locatorTag(stringResource(R.string.date_picker_headline_test_tag)),
                        style = MaterialTheme.typography.headlineMedium.copy(
                            color = MaterialTheme.customColorScheme.textSecondary
                        )
                    )
                }
            },
            showModeToggle = true,
            colors = colors
        )
    }
}

/**
 * Styled title slot for the inner picker, padded from the dimension resources and tagged for UI
 * tests.
 */
@Composable
private fun DatePickerTitle(title: String) {
    Text(
        text = title,
        modifier = Modifier.locatorTag(stringResource(R.string.date_picker_title_test_tag))
            .padding(
                start = dimensionResource(R.dimen.date_picker_title_start_padding),
                top = dimensionResource(R.dimen.date_picker_title_top_padding)
            ),
        style = MaterialTheme.typography.titleLarge.copy(
            color = MaterialTheme.customColorScheme.textSecondary
        )
    )
}

/**
 * Renders with default arguments, so the state starts with no selection and the headline shows the
 * select-date text.
 */
@Preview(showBackground = true, name = "Date picker dialog")
@Composable
private fun Preview1() {
    // XeTheme is needed because customColorScheme and spacings are read from the theme.
    XeTheme {
        DatePicker(
            title = "Title",
            onDismissRequest = {},
            onDismissButtonClicked = {},
            onConfirmButtonClicked = {}
        )
    }
}

/**
 * Takes the first locale of the current configuration and falls back to Locale.getDefault() when
 * that lookup returns null; ReadOnlyComposable fits because it only reads a composition local, and
 * the experimental annotation makes callers opt in.
 */
@ExperimentalMaterial3Api
@Composable
@ReadOnlyComposable
fun getLocale(): Locale {
    return ConfigurationCompat.getLocales(LocalConfiguration.current)[0] ?: Locale.getDefault()
}
