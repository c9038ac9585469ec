/*
 * Shows a character counter under a text area, formatting the count and the maximum through a
 * string resource. The text uses the small body style and turns the theme's error color when in
 * error, otherwise the custom tertiary text color. Two previews render it inside the app theme.
 */
package gr.xe.android.uikitv2.textfields

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.customColorScheme
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag

@Preview(
    name = "No Error",
    showBackground = true,
)
@Composable
private fun Preview1() {
    XeTheme {
        TextAreaCharacterCounter(210, 250)
    }
}

@Preview(
    name = "Error",
    showBackground = true,
)
@Composable
private fun Preview2() {
    XeTheme {
        TextAreaCharacterCounter(250, 250)
    }
}

/**
 * isError defaults to count > max, so only going over the limit counts: 210 of 250 and 250 of 250
 * both stay non-error unless the caller passes true.
 */
@Composable
fun TextAreaCharacterCounter(
    count: Int,
    max: Int,
    isError: Boolean = count > max,
) {
    // Only the color of bodySmall is replaced, and the test tag comes from a string resource so
    // tests can find the counter.
    Text(
        text = stringResource(R.string.text_area_field_character_counter, count, max),
        modifier = Modifier.locatorTag(stringResource(R.string.text_area_character_counter_test_tag)),
        style = MaterialTheme.typography.bodySmall.copy(
            color = textAreaCharacterCounterTextColors(
                isError = isError,
            ),
        ),
    )
}

@Composable
private fun textAreaCharacterCounterTextColors(
    isError: Boolean,
) = when {
    // The error state takes priority; every other case gets the tertiary text color.
    isError -> {
        MaterialTheme.colorScheme.error
    }

    else -> {
        MaterialTheme.customColorScheme.textTertiary
    }
}
