/*
 * Declares both mapping directions for condition types, but each body returns null for every
 * input, including non-null values.
 */
package gr.xe.android.property.viewmodel

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.search.model.Condition

class ConditionMapper: MapperTo<PropertyFlag.Condition, Condition?>, MapperFrom<PropertyFlag.Condition?, Condition?> {
    override fun Condition?.mapFrom(): PropertyFlag.Condition? {
        return null
    }

    override fun PropertyFlag.Condition.mapTo(): Condition? {
        return null
    }
}
