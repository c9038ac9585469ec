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

public object ComposableSingletonsSavedSearchesLoadingThirdTileKt {
    /**
     * Draws [SavedSearchesLoadingThirdTile] with a linear gradient brush driven by a loading
     * animation that spans the maximum width of the surrounding [BoxWithConstraintsScope].
     */
    internal val lambda1: @Composable BoxWithConstraintsScope.() -> Unit =
        @Composable {
            // Needs a BoxWithConstraintsScope receiver for maxWidth, so it runs only inside
            // lambda2's box. The animation then spans the measured width.
            SavedSearchesLoadingThirdTile(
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
            // The 16 dp padding on the box shrinks the width reported to lambda1 by 32 dp. For
            // example, a 360 dp max width becomes 328 dp.
            BoxWithConstraints(
                modifier = Modifier.padding(16.dp),
                content = lambda1,
            )
        }
}
