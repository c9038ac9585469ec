/*
 * Nine subcategories selectable for professional vehicles, from trucks to tractors.
 */
package gr.xe.android.home.viewmodel

enum class VehicleProfCategory {
    AUTO_TRUCK_A,
    AUTO_TRUCK_B,
    AUTO_BUS,
    AUTO_CLARK,
    AUTO_CONSTRUCTION,
    AUTO_FARMING,
    AUTO_TRACTOR,
    AUTO_TUG,
    AUTO_WAGON
}
