/*
 * Lays out the results screen as a Material Scaffold, with a top bar and FAB tied to the screen,
 * the FAB centered, and the results list as the body.
 */
package gr.xe.android.property.results

import androidx.compose.material.FabPosition
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import gr.xe.androidx.compose.modifier.enableLocators

internal class ScaffoldContentLambda(private val screen: PropertySearchResultScreen) : @Composable () -> Unit {
    /**
     * The base Modifier goes through enableLocators before reaching the Scaffold, and every slot
     * object is built new on each invocation.
     */
    @Composable
    override fun invoke() = Scaffold(modifier = enableLocators(Modifier), topBar = PropertySearchResultTopBar(screen), floatingActionButton = PropertySearchResultFab(screen), floatingActionButtonPosition = FabPosition.Center, content = ResultsContentLambda(screen))
}
