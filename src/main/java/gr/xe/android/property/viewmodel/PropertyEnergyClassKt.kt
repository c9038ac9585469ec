/*
 * Attaches three lookups to PropertyEnergyClass: a display-label string resource, a request token
 * string and a test-tag string resource. Each is an exhaustive when with no else branch. Adding a
 * constant to PropertyEnergyClass therefore fails to compile until all three getters get a branch
 * for it.
 */
package gr.xe.android.property.viewmodel

import gr.xe.android.property.R

/**
 * Returns an Android string resource id, not text. Callers must resolve it through a Context or
 * Resources to get the label.
 */
val PropertyEnergyClass.energyClassToShow
    get(): Int = when (this) {
        PropertyEnergyClass.ENERGY_CLASS_A_PLUS -> R.string.energy_class_a_plus
        PropertyEnergyClass.ENERGY_CLASS_A -> R.string.energy_class_a
        PropertyEnergyClass.ENERGY_CLASS_B_PLUS -> R.string.energy_class_b_plus
        PropertyEnergyClass.ENERGY_CLASS_B -> R.string.energy_class_b
        PropertyEnergyClass.ENERGY_CLASS_C -> R.string.energy_class_c
        PropertyEnergyClass.ENERGY_CLASS_D -> R.string.energy_class_d
        PropertyEnergyClass.ENERGY_CLASS_E -> R.string.energy_class_e
        PropertyEnergyClass.ENERGY_CLASS_Z -> R.string.energy_class_z
        PropertyEnergyClass.ENERGY_CLASS_H -> R.string.energy_class_h
        PropertyEnergyClass.ENERGY_CLASS_NOT_APPLICABLE -> R.string.energy_class_not_applicable
    }

/**
 * Each token is the constant name without its ENERGY_CLASS_ prefix. For example,
 * ENERGY_CLASS_B_PLUS gives "B_PLUS" and ENERGY_CLASS_NOT_APPLICABLE gives "NOT_APPLICABLE".
 * Renaming a constant does not change the token, because the strings are written out literally.
 */
val PropertyEnergyClass.energyClassForRequest
    get(): String = when (this) {
        PropertyEnergyClass.ENERGY_CLASS_A_PLUS -> "A_PLUS"
        PropertyEnergyClass.ENERGY_CLASS_A -> "A"
        PropertyEnergyClass.ENERGY_CLASS_B_PLUS -> "B_PLUS"
        PropertyEnergyClass.ENERGY_CLASS_B -> "B"
        PropertyEnergyClass.ENERGY_CLASS_C -> "C"
        PropertyEnergyClass.ENERGY_CLASS_D -> "D"
        PropertyEnergyClass.ENERGY_CLASS_E -> "E"
        PropertyEnergyClass.ENERGY_CLASS_Z -> "Z"
        PropertyEnergyClass.ENERGY_CLASS_H -> "H"
        PropertyEnergyClass.ENERGY_CLASS_NOT_APPLICABLE -> "NOT_APPLICABLE"
    }

/**
 * Like energyClassToShow, this returns a string resource id, but it points at a separate test-tag
 * resource rather than the visible label.
 */
val PropertyEnergyClass.testTag: Int
    get() = when (this) {
        PropertyEnergyClass.ENERGY_CLASS_A_PLUS -> R.string.energy_class_a_plus_test_tag
        PropertyEnergyClass.ENERGY_CLASS_A -> R.string.energy_class_a_test_tag
        PropertyEnergyClass.ENERGY_CLASS_B_PLUS -> R.string.energy_class_b_plus_test_tag
        PropertyEnergyClass.ENERGY_CLASS_B -> R.string.energy_class_b_test_tag
        PropertyEnergyClass.ENERGY_CLASS_C -> R.string.energy_class_c_test_tag
        PropertyEnergyClass.ENERGY_CLASS_D -> R.string.energy_class_d_test_tag
        PropertyEnergyClass.ENERGY_CLASS_E -> R.string.energy_class_e_test_tag
        PropertyEnergyClass.ENERGY_CLASS_Z -> R.string.energy_class_z_test_tag
        PropertyEnergyClass.ENERGY_CLASS_H -> R.string.energy_class_h_test_tag
        PropertyEnergyClass.ENERGY_CLASS_NOT_APPLICABLE -> R.string.energy_class_not_applicable_test_tag
    }
