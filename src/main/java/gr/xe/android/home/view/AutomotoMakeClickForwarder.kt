/*
 * Hands each FilterValueObject it is called with to the screen's automotoMakeClicked, unchanged,
 * using the screen given at construction.
 */
package gr.xe.android.home.view

import gr.xe.android.model.FilterValueObject

internal class AutomotoMakeClickForwarder(
    private val screen: HomeScreen
) : (FilterValueObject) -> Unit {

    override fun invoke(filterValue: FilterValueObject) {
        screen.automotoMakeClicked(filterValue)
    }
}
