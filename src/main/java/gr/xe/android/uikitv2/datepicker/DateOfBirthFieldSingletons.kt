package gr.xe.android.uikitv2.datepicker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf

/**
 * Holds the selected date in remembered state so it survives recomposition; without it the field
 * would reset to empty on every date change.
 */
internal val dateOfBirthFieldEmpty: @Composable () -> Unit = {
    val content = remember { mutableStateOf("") }
    DateOfBirthField(
        selectedDate = content.value,
        onSelectedDateChanged = { content.value = it }
    )
}

internal val dateOfBirthFieldWithPlaceholder: @Composable () -> Unit = {
    val content = remember { mutableStateOf("") }
    DateOfBirthField(
        selectedDate = content.value,
        placeholder = "Select date",
        onSelectedDateChanged = { content.value = it }
    )
}

/**
 * Fixed value with a no-op callback, so the field always shows this date and ignores edits.
 */
internal val dateOfBirthFieldWithValue: @Composable () -> Unit = {
    DateOfBirthField(
        selectedDate = "06/12/2023",
        onSelectedDateChanged = {}
    )
}
