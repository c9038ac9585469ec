/*
 * Keeps composable lambdas as fields of one object, so each is built once and reused. The last two
 * show the property details top bar with no-op callbacks and fixed sample data, alone or inside a
 * Surface.
 */
package gr.xe.android.property.details

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/**
 * Composable lambdas for the property details top bar, created once and reused.
 */
internal object ComposableSingletonsPropertyDetailsTopBarKt {
    internal val lambda1: @Composable () -> Unit = ComposableSingletonsPropertyDetailsTopBar1

    internal val lambda2: @Composable () -> Unit = ComposableSingletonsPropertyDetailsTopBar2

    internal val lambda3: @Composable () -> Unit = ComposableSingletonsPropertyDetailsTopBar3

    internal val lambda4: @Composable () -> Unit = ComposableSingletonsPropertyDetailsTopBar4

    /**
     * Both callbacks do nothing, so taps change no state and the bar always shows as not favorite.
     */
    internal val lambda5: @Composable () -> Unit = {
        PropertyDetailsTopBar(
            onFavorite = {},
            onBackPress = {},
            title = "barboutsala title",
            isFavorite = false
        )
    }

    internal val lambda6: @Composable () -> Unit = {
        Surface {
            // lambda5 is read only when this lambda runs, after the object is initialized, so
            // field order does not matter.
            lambda5()
        }
    }
}
