/*
 * Provides an empty composable under the app theme, plus a preview that renders it.
 */
package gr.xe.android.uikitv2.datepicker

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikitv2.theme.xe.XeTheme

@Composable
@Preview(showBackground = true)
private fun Preview() {
    XeTheme {
        TestingDatePicker()
    }
}

@Composable
fun TestingDatePicker() {
    XeTheme {

    }
}
