/*
 * Renders a bare TextInput that passes only a value and a change callback, seeded with a preset
 * multi-word text. The text lives in a remembered MutableState, and the callback is cached in the
 * next composer slot. The order of those two rememberedValue reads must stay the same across
 * passes.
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

// Sample with state
private object TextInputStateSample :
    Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        if (((`$changed` and 0xb) != 2 || !`$composer`.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1387612341,
                    `$changed`,
                    -1,
                    "gr.xe.android.uikit.textfields.ComposableSingletons\$TextInputKt.lambda-2.<anonymous> (TextInput.kt:262)"
                )
            }
            // Only an empty slot triggers creation, so the preset text applies once and later
            // edits survive recomposition.
            var remembered = `$composer`.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = mutableStateOf("Athens Lamia Larissa Rethymno Cha")
                `$composer`.updateRememberedValue(remembered)
            }
            val text = remembered as MutableState<String>
            val value = text.value
            // The group keeps the callback's slot lookup in step between passes.
            `$composer`.startReplaceableGroup(-1154213221)
            val invalid = `$composer`.changed(text)
            var rememberedCallback = `$composer`.rememberedValue()
            // The state object is the same on every pass, so in practice this branch runs only on
            // first composition.
            if (invalid || rememberedCallback === Composer.Empty) {
                val callback: (String) -> Unit = { text.value = it }
                `$composer`.updateRememberedValue(callback)
                rememberedCallback = callback
            }
            `$composer`.endReplaceableGroup()
            // All other TextInput parameters fall back to that function's defaults.
            TextInput(
                value = value,
                onValueChange = rememberedCallback as (String) -> Unit
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
