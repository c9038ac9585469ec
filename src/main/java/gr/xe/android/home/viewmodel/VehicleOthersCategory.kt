/*
 * Fixed set of three subcategories selectable under the other-vehicles choice.
 */
package gr.xe.android.home.viewmodel

enum class VehicleOthersCategory {
    AUTO_CARAVAN
    , AUTO_PLANE
    , AUTO_MISC
}
