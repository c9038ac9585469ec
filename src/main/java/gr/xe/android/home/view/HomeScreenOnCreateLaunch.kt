/*
 * Keeps the home screen's job category list in step with the view model. While the owner's
 * lifecycle is at least the state given at construction, it collects jobsProfsCategories,
 * localizes each category against the screen's context and hands the list to
 * onJobCategoriesReceived. Collection stops when the lifecycle drops below that state and restarts
 * when it comes back.
 */
package gr.xe.android.home.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import gr.xe.android.jobsprofs.shared.model.toLocalized
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class HomeScreenOnCreateLaunch(
    private val state: Lifecycle.State,
    private val screen: HomeScreen
) : (LifecycleOwner) -> Unit {

    override fun invoke(owner: LifecycleOwner) {
        // Each call launches a new coroutine in the owner's lifecycleScope, so invoking this twice
        // on one owner starts two collectors.
        owner.lifecycleScope.launch {
            // Starts collecting each time the lifecycle reaches the given state
            // and cancels the collection when it falls below it.
            owner.lifecycle.repeatOnLifecycle(state) {
                screen.viewModel.jobsProfsCategories
                    .collectLatest { categories ->
                        val localizedCategories = categories
                            .map { it.toLocalized(screen.context) }
                        // The list keeps the order of the emitted categories, and an empty
                        // emission is passed on as an empty list.
                        screen.onJobCategoriesReceived(localizedCategories)
                    }
            }
        }
    }
}
