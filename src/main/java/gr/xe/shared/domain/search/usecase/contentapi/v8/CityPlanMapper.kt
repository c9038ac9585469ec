/*
 * Converts between CityPlan constants and their string codes in both directions, with the two when
 * blocks kept as exact mirrors.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.search.model.CityPlan

class CityPlanMapper : MapperTo<CityPlan, String>, MapperFrom<CityPlan?, String> {
    /**
     * Matching is case-sensitive; any other string gives null.
     */
    override fun String.mapFrom(): CityPlan? = when (this) {
        "IN" -> CityPlan.IN
        "OUT" -> CityPlan.OUT
        "TOBE" -> CityPlan.TO_BE
        else -> null
    }

    override fun CityPlan.mapTo(): String = when (this) {
        CityPlan.IN -> "IN"
        CityPlan.OUT -> "OUT"
        CityPlan.TO_BE -> "TOBE"
    }
}
