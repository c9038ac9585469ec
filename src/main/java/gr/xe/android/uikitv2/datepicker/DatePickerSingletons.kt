/*
 * Two composable lambdas render DatePicker with the date-of-birth string resource and three empty
 * lambdas, so any interaction inside does nothing outside the picker.
 */
package gr.xe.android.uikitv2.datepicker

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import gr.xe.android.uikitv2.R

internal val datePickerContent: @Composable () -> Unit = {
    DatePicker(
        stringResource(id = R.string.date_of_birth),
        {},
        {},
        {}
    )
}

/**
 * Same call as datePickerContent, but wrapped in a Surface, which draws the theme's surface
 * background behind it.
 */
internal val datePickerSurface: @Composable () -> Unit = {
    Surface {
        DatePicker(
            stringResource(id = R.string.date_of_birth),
            {},
            {},
            {}
        )
    }
}
