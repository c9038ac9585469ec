/*
 * Converts city plan status between the search domain's CityPlan enum and the three
 * PropertyFlag.Land city plan flags, one to one in both directions.
 */
package gr.xe.android.property.viewmodel

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.search.model.CityPlan

class CityPlanMapper: MapperTo<PropertyFlag.Land.CityPlan, CityPlan>, MapperFrom<PropertyFlag.Land.CityPlan, CityPlan> {
    override fun CityPlan.mapFrom(): PropertyFlag.Land.CityPlan {
        // There is no else branch, so adding a CityPlan constant breaks compilation until it gets
        // a flag here.
        return when (this) {
            CityPlan.IN -> PropertyFlag.Land.CityPlanIn
            CityPlan.OUT -> PropertyFlag.Land.CityPlanOut
            CityPlan.TO_BE -> PropertyFlag.Land.CityPlanToBe
        }
    }

    override fun PropertyFlag.Land.CityPlan.mapTo(): CityPlan {
        // Exact inverse of mapFrom; for example, CityPlanToBe maps back to TO_BE.
        return when (this) {
            PropertyFlag.Land.CityPlanIn -> CityPlan.IN
            PropertyFlag.Land.CityPlanOut -> CityPlan.OUT
            PropertyFlag.Land.CityPlanToBe -> CityPlan.TO_BE
        }
    }
}
