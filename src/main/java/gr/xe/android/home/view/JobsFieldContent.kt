/*
 * Composable content that draws the jobs places field, bound to the screen's jobs view model.
 */
package gr.xe.android.home.view

import androidx.compose.runtime.Composable

internal class JobsFieldContent(
    private val screen: HomeScreen
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        HomeJobsPlacesField(
            viewModel = screen.jobsViewModel
        )
    }
}
