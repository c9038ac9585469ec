/*
 * Three spare-parts subcategories, split by the kind of vehicle served.
 */
package gr.xe.android.home.viewmodel

enum class VehicleSparePartsCategory {
    AUTO_PARTS,
    MOTO_PARTS,
    PROF_PARTS
}
