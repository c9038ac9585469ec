/*
 * Translates between Floor values and the floor code strings used in filters, in both directions:
 * mapTo gives each Floor its code, and mapFrom reads a code back, so the two tables must be kept
 * in step for every constant.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.search.model.Floor

internal class FloorMapper : MapperTo<Floor, String>, MapperFrom<Floor?, String> {

    /**
     * Matching is exact and case-sensitive; any other string, such as "l1", " L1" or "L25",
     * returns null, so callers must be ready for an unknown code. Example: "L10" gives TENTH.
     */
    override fun String.mapFrom(): Floor? =
        when (this) {
            "LH" -> Floor.MEZZANINE
            "LHH" -> Floor.ELEVATED
            "SH" -> Floor.SEMI_BASEMENT
            "S1" -> Floor.UNDERGROUND
            "L0" -> Floor.GROUND_FLOOR
            "L1" -> Floor.FIRST
            "L2" -> Floor.SECOND
            "L3" -> Floor.THIRD
            "L4" -> Floor.FOURTH
            "L5" -> Floor.FIFTH
            "L6" -> Floor.SIXTH
            "L7" -> Floor.SEVENTH
            "L8" -> Floor.EIGHTH
            "L9" -> Floor.NINTH
            "L10" -> Floor.TENTH
            "L11" -> Floor.ELEVENTH
            "L12" -> Floor.TWELFTH
            "L13" -> Floor.THIRTEENTH
            "L14" -> Floor.FOURTEENTH
            "L15" -> Floor.FIFTEENTH
            "L16" -> Floor.SIXTEENTH
            "L17" -> Floor.SEVENTEENTH
            "L18" -> Floor.EIGHTEENTH
            "L19" -> Floor.NINETEENTH
            "L20" -> Floor.TWENTIETH
            "L21" -> Floor.TWENTY_FIRST
            "L22" -> Floor.TWENTY_SECOND
            "L23" -> Floor.TWENTY_THIRD
            "L24" -> Floor.TWENTY_FOURTH
            else -> null
        }

    /**
     * No else branch is present, so the when must cover every Floor constant to compile; adding a
     * constant to Floor breaks the build here until it gets a code, and mapFrom then needs the
     * same code added or that floor will not round-trip.
     */
    override fun Floor.mapTo(): String =
        when (this) {
            Floor.UNDERGROUND -> "S1"
            Floor.SEMI_BASEMENT -> "SH"
            Floor.GROUND_FLOOR -> "L0"
            Floor.ELEVATED -> "LHH"
            Floor.MEZZANINE -> "LH"
            Floor.FIRST -> "L1"
            Floor.SECOND -> "L2"
            Floor.THIRD -> "L3"
            Floor.FOURTH -> "L4"
            Floor.FIFTH -> "L5"
            Floor.SIXTH -> "L6"
            Floor.SEVENTH -> "L7"
            Floor.EIGHTH -> "L8"
            Floor.NINTH -> "L9"
            Floor.TENTH -> "L10"
            Floor.ELEVENTH -> "L11"
            Floor.TWELFTH -> "L12"
            Floor.THIRTEENTH -> "L13"
            Floor.FOURTEENTH -> "L14"
            Floor.FIFTEENTH -> "L15"
            Floor.SIXTEENTH -> "L16"
            Floor.SEVENTEENTH -> "L17"
            Floor.EIGHTEENTH -> "L18"
            Floor.NINETEENTH -> "L19"
            Floor.TWENTIETH -> "L20"
            Floor.TWENTY_FIRST -> "L21"
            Floor.TWENTY_SECOND -> "L22"
            Floor.TWENTY_THIRD -> "L23"
            Floor.TWENTY_FOURTH -> "L24"
        }
}
