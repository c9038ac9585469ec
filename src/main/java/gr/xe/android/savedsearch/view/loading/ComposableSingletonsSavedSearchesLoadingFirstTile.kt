package gr.xe.android.savedsearch.view.loading

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import gr.xe.android.savedsearch.R
import gr.xe.android.uikitv2.animations.linearGradientBrush
import gr.xe.android.uikitv2.animations.loadingAnimation

/**
 * The lambdas live in an object, so every caller shares the same instances for the life of the
 * process.
 */
@Suppress("ktlint:standard:function-naming")
public object ComposableSingletonsSavedSearchesLoadingFirstTileKt {
    /**
     * Draws [SavedSearchesLoadingFirstTile] with a linear gradient brush driven by a loading
     * animation that spans the maximum width of the surrounding [BoxWithConstraintsScope].
     */
    internal val lambda1: @Composable BoxWithConstraintsScope.() -> Unit =
        @Composable {
            // maxWidth comes from the receiver scope, so this lambda only works as
            // BoxWithConstraints content, which lambda2 supplies. The animation width therefore
            // follows the measured width and is not fixed.
            SavedSearchesLoadingFirstTile(
                loadingAnimation(
                        dimensionResource(R.dimen.saved_searches_loading_target_view_height),
                        16.dp,
                        maxWidth,
                    ).linearGradientBrush,
            )
        }

    /**
     * Wraps [lambda1] in a [BoxWithConstraints] with 16 dp padding around the content.
     */
    internal val lambda2: @Composable () -> Unit =
        @Composable {
            // Padding sits on the box itself, so the content sees maxWidth already reduced by 32
            // dp. For example, a 360 dp max width reaches lambda1 as 328 dp.
            BoxWithConstraints(
                modifier = Modifier.padding(16.dp),
                content = lambda1,
            )
        }
}
