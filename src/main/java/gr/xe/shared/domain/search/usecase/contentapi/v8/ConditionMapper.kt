/*
 * Converts between Condition and its string code; only NEW_BUILT exists, mapping to and from
 * "NEWBUILT".
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.search.model.Condition

class ConditionMapper : MapperTo<Condition, String>, MapperFrom<Condition?, String> {
    /**
     * Every other string, including a different casing, gives null.
     */
    override fun String.mapFrom(): Condition? = when (this) {
        "NEWBUILT" -> Condition.NEW_BUILT
        else -> null
    }

    override fun Condition.mapTo(): String = when (this) {
        Condition.NEW_BUILT -> "NEWBUILT"
    }
}
