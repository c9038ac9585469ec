package gr.xe.android.home.view

import gr.xe.android.model.FilterValueObject

internal class HomeScreenOnVehicleTypeMakesReceivedRef2(
    private val screen: HomeScreen
) : (FilterValueObject) -> Unit {

    override fun invoke(filterValue: FilterValueObject) {
        screen.automotoMakeClicked(filterValue)
    }
}
