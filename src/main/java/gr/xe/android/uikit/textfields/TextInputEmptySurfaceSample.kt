/*
 * Places the content lambda TextInputSingletons.lambda4UikitGoogleRelease inside a Material
 * Surface padded by 16 dp on every side. The code keeps no state of its own. It composes the
 * Surface only when its change flags or a non-skipping composer require it.
 */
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

private object TextInputEmptySurfaceSample :
    Function2<Composer, Int, Unit> {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // With masked flags of 2 and a skipping composer, the whole Surface is left as it was; any
        // other masked value, such as 0, composes it.
        if (((`$changed` and 0xb) != 2 || !`$composer`.skipping)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1801604213,
                    `$changed`,
                    -1,
                    "gr.xe.android.uikit.textfields.ComposableSingletons\$TextInputKt.lambda-5.<anonymous> (TextInput.kt:280)"
                )
            }
            // Padding sits first in the Surface modifier, so the 16 dp gap lies outside its
            // background.
            Surface(
                modifier = Modifier.padding(16.dp),
                content = TextInputSingletons.lambda4UikitGoogleRelease
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            `$composer`.skipToGroupEnd()
        }
    }
}
