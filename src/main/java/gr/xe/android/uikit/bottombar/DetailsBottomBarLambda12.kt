package gr.xe.android.uikit.bottombar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * An empty button slot that renders nothing, see [DetailsBottomBar].
 */
@Composable
fun DetailsBottomBarLambda12(it: Modifier) {

}
