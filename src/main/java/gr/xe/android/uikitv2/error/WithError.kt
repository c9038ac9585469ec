package gr.xe.android.uikitv2.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import gr.xe.android.uikitv2.R
import gr.xe.android.uikitv2.theme.spacings
import gr.xe.android.uikitv2.theme.xe.XeTheme
import gr.xe.androidx.compose.modifier.locatorTag
import gr.xe.androidx.compose.modifier.onHasBeenFocusedAtLeastOnce

/**
 * Adds an error state composable at the bottom of its content column.
 * Use [showError] to decide from the current focus state whether the error should be shown.
 * Errors will only be visible after the related UI components have been focused at least once.
 *
 * @param showError A function that receives whether the content currently has focus and returns
 * whether or not an error should be shown.
 * **IMPORTANT**: errors are only active after the enclosed UI components have been focused at
 * least once!
 * @param errorMessage A [String] to describe the error.
 * @param content The composables that this [WithError] is rendering.
 */
@Composable
fun WithError(
    showError: (hasFocus: Boolean) -> Boolean,
    errorMessage: String,
    content: @Composable (showError: Boolean) -> Unit,
) {
    // Both flags are remembered per call site and start as false. They reset when this composable
    // leaves the composition.
    val hasFocus: MutableState<Boolean> = remember { mutableStateOf(false) }
    val hasBeenFocused: MutableState<Boolean> = remember { mutableStateOf(false) }
    val errorState = showError(hasFocus.value) && hasBeenFocused.value

    // Both focus modifiers sit on the column, so hasFocus is true while any focusable descendant
    // holds focus, not only a single field.
    Column(
        modifier = Modifier
            .onFocusChanged { hasFocus.value = it.hasFocus }
            .onHasBeenFocusedAtLeastOnce { hasBeenFocused.value = it },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        content(errorState)
        if (errorState) {
            // The gap is added only together with the error text, so a valid field keeps its
            // original height.
            Spacer(Modifier.height(MaterialTheme.spacings.tiny))
            ErrorText(errorMessage)
        }
    }
}

/**
 * Wraps its content in a box and hands it a slot that renders the error text, so the content
 * decides where the error is placed.
 * Use [showError] to decide from the current focus state whether the error should be shown.
 * Errors will only be visible after the related UI components have been focused at least once.
 *
 * @param showError A function that receives whether the content currently has focus and returns
 * whether or not an error should be shown.
 * **IMPORTANT**: errors are only active after the enclosed UI components have been focused at
 * least once!
 * @param errorMessage A [String] to describe the error.
 * @param content The composables that this [WithError] is rendering. It receives whether the
 * error is shown and a slot that renders the error text.
 */
@Composable
fun WithError(
    showError: (hasFocus: Boolean) -> Boolean,
    errorMessage: String,
    content: @Composable (showError: Boolean, slot: @Composable () -> Unit) -> Unit,
) {
    val hasFocus: MutableState<Boolean> = remember { mutableStateOf(false) }
    val hasBeenFocused: MutableState<Boolean> = remember { mutableStateOf(false) }
    // The focus flag is passed to showError, but the result is ignored until hasBeenFocused turns
    // true. A field that starts out invalid therefore stays quiet until the user first reaches it.
    val errorState = showError(hasFocus.value) && hasBeenFocused.value

    // Box stacks its children, so the content itself must arrange the slot relative to its own
    // views.
    Box(
        modifier = Modifier
            .onFocusChanged { hasFocus.value = it.hasFocus }
            .onHasBeenFocusedAtLeastOnce { hasBeenFocused.value = it },
        contentAlignment = Alignment.TopStart,
    ) {
        // The slot always exists, but it draws nothing while errorState is false. The content can
        // place it unconditionally.
        content(errorState) {
            if (errorState) {
                ErrorText(errorMessage)
            }
        }
    }
}

/**
 * The locator tag comes from a string resource so tests can find the error text by that shared
 * tag.
 */
@Composable
private fun ErrorText(text: String) =
    Text(
        modifier = Modifier.locatorTag(stringResource(id = R.string.error_text_test_tag)),
        text = text,
        style = MaterialTheme.typography.bodySmall.copy(color = MaterialTheme.colorScheme.error),
    )

@Preview(showBackground = true)
@Composable
private fun Preview1() =
    XeTheme {
        // Although showError always returns true, nothing ever focuses this preview, so
        // hasBeenFocused stays false and no error text is drawn.
        WithError(
            showError = { true },
            errorMessage = "nope",
        ) {
            Text("Error wrapped by WithError")
        }
    }

@Preview(showBackground = true)
@Composable
private fun Preview2() =
    XeTheme {
        // The content ignores the slot, so this preview never shows error text.
        WithError(
            showError = { true },
            errorMessage = "nope",
        ) { _, _ ->
            Text("Error wrapped by multi-content WithError")
        }
    }
