/*
 * Renders a labelled, click-only text field for a date of birth that opens a date picker dialog
 * and reports the chosen day as a formatted string. A remembered boolean flag shows or hides the
 * dialog. Confirming reads the picker state's selected milliseconds, formats them as day, short
 * month and year in the given locale, and passes the text to onSelectedDateChanged. Choices are
 * limited to the years 1900 through the current year, and to instants strictly before the moment
 * AnyDateBeforeNow is created.
 */
package gr.xe.android.uikitv2.datepicker

import androidx.compose.material3.DisplayMode
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.labels.Labeled
import gr.xe.android.uikitv2.textfields.ClickableTextField
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.datetime.convertMillisecondsToDate
import java.util.Calendar
import java.util.Locale

/**
 * The field shows only selectedDate, so the caller must keep the string it receives and pass it
 * back for the text to change.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateOfBirthField(
    selectedDate: String,
    placeholder: String? = null,
    locale: Locale = getLocale(),
    onSelectedDateChanged: (String) -> Unit
) {
    val label = stringResource(id = R.string.date_of_birth)
    Labeled(
        label = label
    ) {
        val showDatePicker = remember { mutableStateOf(false) }
        // This is read on each composition from the default calendar, and it caps the year range
        // offered by the picker.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val datePickerState = rememberDatePickerState(
            // By default, selected date should not be showed
            initialSelectedDateMillis = null,
            yearRange = (1900..currentYear),
            initialDisplayMode = DisplayMode.Input,
            selectableDates = AnyDateBeforeNow()
        )
        // Clicking only raises the flag, and the recomposition that follows builds the dialog in
        // the block below.
        val onClick = remember(showDatePicker) { { showDatePicker.value = true } }

        ClickableTextField(
            value = selectedDate,
            placeholder = placeholder,
            testTag = R.string.date_of_birth_field_test_tag,
            onClick = onClick
        )

        if (showDatePicker.value) {
            // This closes the dialog first, then reports only when a day is selected; confirming
            // with nothing picked just closes it without a callback.
            val onConfirm = {
                showDatePicker.value = false
                val selectedDateMillis = datePickerState.selectedDateMillis
                if (selectedDateMillis != null) {
                    onSelectedDateChanged(
                        convertMillisecondsToDate(
                            pattern = "dd MMM yyyy",
                            milliseconds = selectedDateMillis,
                            locale = locale
                        )
                    )
                }
            }
            // Both outside dismissal and cancel only lower the flag, leaving the picker state and
            // selectedDate untouched.
            val onDismiss = remember(showDatePicker) { { showDatePicker.value = false } }
            val onCancel = remember(showDatePicker) { { showDatePicker.value = false } }

            DatePicker(
                title = label,
                onConfirmButtonClicked = onConfirm,
                onDismissRequest = onDismiss,
                onDismissButtonClicked = onCancel,
                state = datePickerState
            )
        }
    }
}

@Composable
@Preview(name = "Without placeholder", showBackground = true)
private fun Preview1() {
    XeTheme {
        DateOfBirthField(
            selectedDate = "",
            onSelectedDateChanged = { }
        )
    }
}

@Composable
@Preview(name = "With placeholder", showBackground = true)
private fun Preview2() {
    XeTheme {
        DateOfBirthField(
            selectedDate = "",
            placeholder = "select date of birth",
            onSelectedDateChanged = { }
        )
    }
}

@Composable
@Preview(name = "With selected date", showBackground = true)
private fun Preview3() {
    XeTheme {
        DateOfBirthField(
            selectedDate = "",
            placeholder = "select date of birth",
            onSelectedDateChanged = { }
        )
    }
}
