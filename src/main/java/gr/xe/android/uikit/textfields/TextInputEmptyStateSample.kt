/*
 * Renders a TextInput labelled "Area" with no placeholder, starting from an empty string held in
 * remembered state. The state and its setter callback sit in composer slots that are read in a
 * fixed order. The first rememberedValue call must stay the state and the second the callback, or
 * the casts would meet the wrong object.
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

private object TextInputEmptyStateSample :
    Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        if (((`$changed` and 0xb) != 2 || !`$composer`.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    967400143,
                    `$changed`,
                    -1,
                    "gr.xe.android.uikit.textfields.ComposableSingletons\$TextInputKt.lambda-4.<anonymous> (TextInput.kt:281)"
                )
            }
            // The first composition finds no stored value; later passes return the same
            // MutableState, so the typed text is kept.
            var remembered = `$composer`.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = mutableStateOf("")
                `$composer`.updateRememberedValue(remembered)
            }
            val text = remembered as MutableState<String>
            val value = text.value
            // This group brackets the callback slot so that its lookup stays aligned across
            // recompositions.
            `$composer`.startReplaceableGroup(-1154212755)
            val invalid = `$composer`.changed(text)
            var rememberedCallback = `$composer`.rememberedValue()
            // The callback is rebuilt only if the state object changed or nothing is cached yet,
            // and each edit it writes triggers a recomposition with the new text.
            if (invalid || rememberedCallback === Composer.Empty) {
                val callback: (String) -> Unit = { text.value = it }
                `$composer`.updateRememberedValue(callback)
                rememberedCallback = callback
            }
            `$composer`.endReplaceableGroup()
            TextInput(
                value = value,
                onValueChange = rememberedCallback as (String) -> Unit,
                label = "Area"
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // In the skip path the previous output stays as it is.
            `$composer`.skipToGroupEnd()
        }
    }
}
