/*
 * Passes each clicked CategoryOthers, unchanged, to the home screen's othersCategoryClicked
 * handler, using the screen given at construction.
 */
package gr.xe.android.home.view

import gr.xe.shared.data.mobileapi.categories.marketplace.CategoryOthers

internal class OthersCategoryClickForwarder(
    private val screen: HomeScreen
) : (CategoryOthers) -> Unit {

    override fun invoke(category: CategoryOthers) {
        screen.othersCategoryClicked(category)
    }
}
