/*
 * Converts EnergyClass constants to and from fixed strings, one string per constant, so mapping a
 * constant to its string and back returns the same constant.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.search.model.EnergyClass

internal class EnergyClassMapper : MapperTo<EnergyClass, String>,
    MapperFrom<EnergyClass?, String> {
    /**
     * Matching is exact and case-sensitive, so any other string, such as a lowercase name, yields
     * null rather than throwing.
     */
    override fun String.mapFrom(): EnergyClass? = when (this) {
        "A_PLUS" -> EnergyClass.A_PLUS
        "A" -> EnergyClass.A
        "B_PLUS" -> EnergyClass.B_PLUS
        "B" -> EnergyClass.B
        "C" -> EnergyClass.C
        "D" -> EnergyClass.D
        "E" -> EnergyClass.E
        "Z" -> EnergyClass.Z
        "H" -> EnergyClass.H
        "NOT_APPLICABLE" -> EnergyClass.NOT_APPLICABLE
        else -> null
    }

    /**
     * The when has no else branch, so adding a constant to EnergyClass stops compilation until it
     * gets a string here.
     */
    override fun EnergyClass.mapTo(): String = when (this) {
        EnergyClass.A_PLUS -> "A_PLUS"
        EnergyClass.A -> "A"
        EnergyClass.B_PLUS -> "B_PLUS"
        EnergyClass.B -> "B"
        EnergyClass.C -> "C"
        EnergyClass.D -> "D"
        EnergyClass.E -> "E"
        EnergyClass.Z -> "Z"
        EnergyClass.H -> "H"
        EnergyClass.NOT_APPLICABLE -> "NOT_APPLICABLE"
    }
}
