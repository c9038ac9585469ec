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
 * Kept in an object so one shared instance of each lambda serves all callers.
 */
@Suppress("ktlint:standard:function-naming")
public object ComposableSingletonsSavedSearchesLoadingSecondTileKt {
    /**
     * Draws [SavedSearchesLoadingSecondTile] with a linear gradient brush driven by a loading
     * animation that spans the maximum width of the surrounding [BoxWithConstraintsScope].
     */
    internal val lambda1: @Composable BoxWithConstraintsScope.() -> Unit =
        @Composable {
            // maxWidth is read from the receiver, so this lambda must run as BoxWithConstraints
            // content. lambda2 provides that, and the animation then tracks the measured width.
            SavedSearchesLoadingSecondTile(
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
            // Because padding is on the box, maxWidth inside lambda1 is 32 dp smaller than the
            // incoming max width. For example, 400 dp becomes 368 dp.
            BoxWithConstraints(
                modifier = Modifier.padding(16.dp),
                content = lambda1,
            )
        }
}
