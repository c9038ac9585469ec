/*
 * Calls the composable passed as textInput with its own composer and a flag value derived from its
 * $changed bits. It skips the call when those bits mark the argument as unchanged and the composer
 * allows skipping.
 */
package gr.xe.android.uikit.textfields

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableInferredTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// Composable lambda that renders the given text input content
private object TextInputWrapper :
    Function4<Boolean /* expectedTrue */, (Composer, Int) -> Unit /* textInput */, Composer, Int, Unit> {
    @Composable
    @ComposableInferredTarget(scheme = "[0[0]]")
    override fun invoke(
        expectedTrue: Boolean,
        textInput: (Composer, Int) -> Unit,
        `$composer`: Composer,
        `$changed`: Int
    ) {
        var `$changed` = `$changed`
        // If the caller left bits 0x70 clear, textInput is compared by instance: 0x20 if it
        // differs, 0x10 if it is the same. For example, 0x80 with the same instance becomes 0x90,
        // which matches the skip pattern.
        if ((`$changed` and 0x70) == 0) {
            `$changed` = `$changed` or (if (`$composer`.changedInstance(textInput)) 0x20 else 0x10)
        }
        // Skip when textInput is unchanged and the composer allows skipping
        if (((`$changed` and 0x2d1) != 0x90 || !`$composer`.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    996620096,
                    `$changed`,
                    -1,
                    "gr.xe.android.uikit.textfields.ComposableSingletons\$TextInputKt.lambda-1.<anonymous> (TextInput.kt:83)"
                )
            }
            // The textInput bits are shifted down by 3 and masked with 0xe; for example, 0xA0
            // becomes 0x14 and then 0x4.
            textInput(`$composer`, 0 or (`$changed` shr 0x3 and 0xe))
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
