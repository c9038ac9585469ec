/*
 * Handles a vertical selection in two steps. First it moves focus to the main layout from the
 * binding, then it tells the screen's view model which vertical was chosen.
 */
package gr.xe.android.home.view

import gr.xe.android.home.databinding.HomeScreenBinding
import gr.xe.shared.data.verticals.BusinessVertical

internal class HomeScreenSetupViewsVerticalSelected(
    private val binding: HomeScreenBinding,
    private val screen: HomeScreen
) : (BusinessVertical) -> Unit {

    override fun invoke(it: BusinessVertical) {
        // Set focus on main container
        binding.mainLayout.requestFocus()
        screen.viewModel.onSelectedVertical(it)
    }
}
