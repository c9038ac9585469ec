/*
 * Lays out the saved-searches screen as a Material 3 Scaffold with locators enabled. Both the top
 * bar and the body are built from the same screen.
 */
package gr.xe.android.my.view.savedsearch

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import gr.xe.androidx.compose.modifier.enableLocators

@Suppress(
    "FunctionName",
    "ktlint:standard:function-naming",
    "ktlint:standard:function-signature"
)
internal class JobsSavedSearchesListScaffold(
    private val screen: JobsSavedSearchesListScreen
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The Scaffold's content padding goes to the body, so the list is not hidden by the top
        // bar.
        Scaffold(
            modifier = Modifier.enableLocators(),
            topBar = { JobsSavedSearchesListTopBarContent(screen)() },
            content = { JobsSavedSearchesListBody(screen)(it) }
        )
    }
}
