/*
 * Enumerates the energy-class choices, A_PLUS through H, plus a not-applicable value.
 */
package gr.xe.android.property.viewmodel

enum class PropertyEnergyClass {
    ENERGY_CLASS_A_PLUS,
    ENERGY_CLASS_A,
    ENERGY_CLASS_B_PLUS,
    ENERGY_CLASS_B,
    ENERGY_CLASS_C,
    ENERGY_CLASS_D,
    ENERGY_CLASS_E,
    ENERGY_CLASS_Z,
    ENERGY_CLASS_H,
    ENERGY_CLASS_NOT_APPLICABLE,
}
