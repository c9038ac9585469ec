/*
 * Renders the radio button in six fixed states. Each preview wraps it in XeTheme and a Surface
 * padded by the small theme spacing. The states cross selected or unselected with default, error
 * and disabled. None passes a click handler, so what each shows depends only on its arguments.
 */
package gr.xe.android.uikitv2.radiobuttons

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import gr.xe.android.uikitv2.theme.spacings

internal object RadioButtonPreviews {

    @PreviewMultiTheme
    @Composable
    fun RadioButton() = XeTheme {
        Surface(Modifier.padding(MaterialTheme.spacings.small)) {
            // Resolves to the RadioButton overload that takes these named arguments, not to the
            // enclosing parameterless preview function of the same name.
            RadioButton(
                selected = true,
                onClick = null,
            )
        }
    }

    @PreviewMultiTheme
    @Composable
    fun RadioButtonWithError() = XeTheme {
        Surface(Modifier.padding(MaterialTheme.spacings.small)) {
            // Only error differs from the first preview, so the two can be compared side by side.
            RadioButton(
                selected = true,
                error = true,
                onClick = null,
            )
        }
    }

    @PreviewMultiTheme
    @Composable
    fun RadioButtonUnselected() = XeTheme {
        Surface(Modifier.padding(MaterialTheme.spacings.small)) {
            RadioButton(
                selected = false,
                onClick = null,
            )
        }
    }

    @PreviewMultiTheme
    @Composable
    fun RadioButtonUnselectedError() = XeTheme {
        Surface(Modifier.padding(MaterialTheme.spacings.small)) {
            RadioButton(
                selected = false,
                error = true,
                onClick = null,
            )
        }
    }

    @PreviewMultiTheme
    @Composable
    fun RadioButtonDisabled() = XeTheme {
        Surface(Modifier.padding(MaterialTheme.spacings.small)) {
            // Pairs enabled = false with selected = true; the next preview shows the same disabled
            // state unchecked.
            RadioButton(
                selected = true,
                enabled = false,
                onClick = null,
            )
        }
    }

    @PreviewMultiTheme
    @Composable
    fun RadioButtonDisabledUnselected() = XeTheme {
        Surface(Modifier.padding(MaterialTheme.spacings.small)) {
            RadioButton(
                selected = false,
                enabled = false,
                onClick = null,
            )
        }
    }

}
