/*
 * Maps the API's language level code to LanguageLevel by exact, case-sensitive match; four codes
 * are recognised and anything else becomes null.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v9

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.domain.search.model.LanguageLevel

class JobsLanguageLevelMapper : MapperFrom<LanguageLevel?, String> {
    override fun String.mapFrom(): LanguageLevel? = when (this) {
        "NATIVE" -> LanguageLevel.NATIVE
        "BASIC" -> LanguageLevel.BASIC
        "INTERMEDIATE" -> LanguageLevel.INTERMEDIATE
        "WORKING_PROFICIENCY" -> LanguageLevel.WORKING_PROFICIENCY
        else -> null
    }
}
