/*
 * Translates energy ratings between the search domain's EnergyClass enum and PropertyEnergyClass.
 * The mapping is one to one across all ten ratings, so mapFrom and mapTo are exact inverses and a
 * round trip returns the starting value.
 */
package gr.xe.android.property.viewmodel

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.search.model.EnergyClass

class EnergyClassMapper: MapperTo<PropertyEnergyClass, EnergyClass>, MapperFrom<PropertyEnergyClass, EnergyClass> {
    override fun EnergyClass.mapFrom(): PropertyEnergyClass {
        // Each domain rating maps to the constant of the same name with the ENERGY_CLASS_ prefix.
        // NOT_APPLICABLE is mapped like any rating, not to null.
        return when (this) {
            EnergyClass.A_PLUS -> PropertyEnergyClass.ENERGY_CLASS_A_PLUS
            EnergyClass.A -> PropertyEnergyClass.ENERGY_CLASS_A
            EnergyClass.B_PLUS -> PropertyEnergyClass.ENERGY_CLASS_B_PLUS
            EnergyClass.B -> PropertyEnergyClass.ENERGY_CLASS_B
            EnergyClass.C -> PropertyEnergyClass.ENERGY_CLASS_C
            EnergyClass.D -> PropertyEnergyClass.ENERGY_CLASS_D
            EnergyClass.E -> PropertyEnergyClass.ENERGY_CLASS_E
            EnergyClass.Z -> PropertyEnergyClass.ENERGY_CLASS_Z
            EnergyClass.H -> PropertyEnergyClass.ENERGY_CLASS_H
            EnergyClass.NOT_APPLICABLE -> PropertyEnergyClass.ENERGY_CLASS_NOT_APPLICABLE
        }
    }

    override fun PropertyEnergyClass.mapTo(): EnergyClass {
        // This is the reverse table; for example, ENERGY_CLASS_B_PLUS maps back to B_PLUS. Because
        // the when has no else branch, a constant added to PropertyEnergyClass must be listed here
        // before the code compiles.
        return when (this) {
            PropertyEnergyClass.ENERGY_CLASS_A_PLUS -> EnergyClass.A_PLUS
            PropertyEnergyClass.ENERGY_CLASS_A -> EnergyClass.A
            PropertyEnergyClass.ENERGY_CLASS_B_PLUS -> EnergyClass.B_PLUS
            PropertyEnergyClass.ENERGY_CLASS_B -> EnergyClass.B
            PropertyEnergyClass.ENERGY_CLASS_C -> EnergyClass.C
            PropertyEnergyClass.ENERGY_CLASS_D -> EnergyClass.D
            PropertyEnergyClass.ENERGY_CLASS_E -> EnergyClass.E
            PropertyEnergyClass.ENERGY_CLASS_Z -> EnergyClass.Z
            PropertyEnergyClass.ENERGY_CLASS_H -> EnergyClass.H
            PropertyEnergyClass.ENERGY_CLASS_NOT_APPLICABLE -> EnergyClass.NOT_APPLICABLE
        }
    }
}
