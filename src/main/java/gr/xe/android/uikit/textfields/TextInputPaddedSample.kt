/*
 * Shows a single-line TextInput with a placeholder and no label inside a Surface padded by 16 dp,
 * starting from a long preset text. The outer invoke composes the Surface. Surface runs the inner
 * content lambda, which owns the remembered text state and its change callback. Edits go from the
 * callback to the state, and then to a recomposition that passes the new value to TextInput.
 */
package gr.xe.android.uikit.textfields

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private object TextInputPaddedSample :
    Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        if (((`$changed` and 0xb) != 2 || !`$composer`.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1898497327,
                    `$changed`,
                    -1,
                    "gr.xe.android.uikit.textfields.ComposableSingletons\$TextInputKt.lambda-6.<anonymous> (TextInput.kt:298)"
                )
            }
            // The content is wrapped by composableLambda with key 1030840085 and tracking on, so
            // the inner scope where the text state is read can be recomposed when that state
            // changes.
            Surface(
                modifier = Modifier.padding(16.dp),
                content = composableLambda(
                    `$composer`,
                    1030840085,
                    true
                ) { `$composer`: Composer, `$changed`: Int ->
                    if (((`$changed` and 0xb) != 2 || !`$composer`.skipping)) {
                        if (isTraceInProgress()) {
                            traceEventStart(
                                1030840085,
                                `$changed`,
                                -1,
                                "gr.xe.android.uikit.textfields.ComposableSingletons\$TextInputKt.lambda-6.<anonymous>.<anonymous> (TextInput.kt:300)"
                            )
                        }
                        var remembered = `$composer`.rememberedValue()
                        // The preset text is used only on the first pass; after an edit, the
                        // stored state keeps the user's text instead.
                        if (remembered === Composer.Empty) {
                            remembered = mutableStateOf("Athens Lamia Larissa Rethymno Cha")
                            `$composer`.updateRememberedValue(remembered)
                        }
                        val text = remembered as MutableState<String>
                        val value = text.value
                        // The callback slot is bracketed in its own group so that it is read at
                        // the same position on every pass.
                        `$composer`.startReplaceableGroup(-1154212273)
                        val invalid = `$composer`.changed(text)
                        var rememberedCallback = `$composer`.rememberedValue()
                        // A new callback is built only on the first pass or if a different state
                        // object shows up; otherwise the cached one is reused.
                        if (invalid || rememberedCallback === Composer.Empty) {
                            val callback: (String) -> Unit = { text.value = it }
                            `$composer`.updateRememberedValue(callback)
                            rememberedCallback = callback
                        }
                        `$composer`.endReplaceableGroup()
                        TextInput(
                            value = value,
                            onValueChange = rememberedCallback as (String) -> Unit,
                            singleLine = true,
                            placeholder = "barboutsala"
                        )
                        if (isTraceInProgress()) {
                            traceEventEnd()
                        }
                    } else {
                        `$composer`.skipToGroupEnd()
                    }
                } as @Composable () -> Unit
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When the outer flags allow skipping, the Surface and its content are not rerun here.
            `$composer`.skipToGroupEnd()
        }
    }
}
