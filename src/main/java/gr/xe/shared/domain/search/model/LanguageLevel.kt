/*
 * Language proficiency levels, declared from BASIC up to NATIVE, so ordinal order follows
 * proficiency.
 */
package gr.xe.shared.domain.search.model

enum class LanguageLevel {
    BASIC,
    INTERMEDIATE,
    WORKING_PROFICIENCY,
    NATIVE
}
