package gr.xe.android.uikit.textfields

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableTarget
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private object TextInputSurfaceSample :
    Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // The check is the same as in the other samples: skip when nothing changed and the
        // composer allows skipping.
        if (((`$changed` and 0xb) != 2 || !`$composer`.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    803342713,
                    `$changed`,
                    -1,
                    "gr.xe.android.uikit.textfields.ComposableSingletons\$TextInputKt.lambda-3.<anonymous> (TextInput.kt:261)"
                )
            }
            // The content lambda is the shared singleton, so it is not rebuilt on each
            // recomposition.
            Surface(
                modifier = Modifier.padding(16.dp),
                content = TextInputSingletons.lambda2UikitGoogleRelease
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
