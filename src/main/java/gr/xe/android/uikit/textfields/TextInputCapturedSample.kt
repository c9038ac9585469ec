/*
 * Renders a single-line TextInput labelled "Area" that shows the placeholder given to the
 * constructor and keeps the typed text in remembered state. On each pass the code reads the state,
 * gets a cached change callback, and passes both to TextInput. Typing then writes the state, which
 * recomposes with the new value.
 */
package gr.xe.android.uikit.textfields

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * The placeholder is fixed per instance, so showing a different one needs a new instance.
 */
private class TextInputCapturedSample(
    val placeholder: String
) : Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // The body runs unless the masked flags equal 2 and the composer allows skipping; for
        // example, $changed of 0 masks to 0, so the body runs.
        if (((`$changed` and 0xb) != 2 || !`$composer`.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -496563653,
                    `$changed`,
                    -1,
                    "gr.xe.android.uikit.textfields.ComposableSingletons\$TextInputKt.lambda-7.<anonymous>.<anonymous> (TextInput.kt:322)"
                )
            }
            var remembered = `$composer`.rememberedValue()
            // Composer.Empty comes back only on the first pass, so the text starts empty and later
            // passes reuse the same MutableState.
            if (remembered === Composer.Empty) {
                remembered = mutableStateOf("")
                `$composer`.updateRememberedValue(remembered)
            }
            val text = remembered as MutableState<String>
            val value = text.value
            `$composer`.startReplaceableGroup(-1154211669)
            // Text is the same remembered object on every pass, so this is normally false and the
            // first callback is reused.
            val invalid = `$composer`.changed(text)
            var rememberedCallback = `$composer`.rememberedValue()
            if (invalid || rememberedCallback === Composer.Empty) {
                val callback: (String) -> Unit = { text.value = it }
                `$composer`.updateRememberedValue(callback)
                rememberedCallback = callback
            }
            `$composer`.endReplaceableGroup()
            TextInput(
                value = value,
                onValueChange = rememberedCallback as (String) -> Unit,
                label = "Area",
                placeholder = placeholder,
                singleLine = true
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
