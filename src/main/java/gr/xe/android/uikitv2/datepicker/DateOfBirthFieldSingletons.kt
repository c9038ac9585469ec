package gr.xe.android.uikitv2.datepicker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf

/**
 * Holds the typed text in remembered state so edits survive recomposition; without it the field
 * would reset to empty on every keystroke.
 */
internal val dateOfBirthFieldEmpty: @Composable () -> Unit = {
    val content = remember { mutableStateOf("") }
    DateOfBirthField(
        value = content.value,
        onValueChange = { content.value = it }
    )
}

internal val dateOfBirthFieldWithPlaceholder: @Composable () -> Unit = {
    val content = remember { mutableStateOf("") }
    DateOfBirthField(
        value = content.value,
        placeHolder = "Select date",
        onValueChange = { content.value = it }
    )
}

/**
 * Fixed value with a no-op callback, so the field always shows this date and ignores edits.
 */
internal val dateOfBirthFieldWithValue: @Composable () -> Unit = {
    DateOfBirthField(
        value = "06/12/2023",
        onValueChange = {}
    )
}
