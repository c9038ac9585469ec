/*
 * Converts the API's list of language requirements into domain requirements, keeping only entries
 * that have both a language code and a recognised level.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v9

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.domain.search.model.LanguageRequirement
import gr.xe.shared.data.contentapi.v9.jobs.search.service.response.ad.LanguageRequirement as ApiLanguageRequirement

class JobsLanguageRequirementsMapper(
    private val jobsLanguageLevelMapper: JobsLanguageLevelMapper = JobsLanguageLevelMapper(),
) : MapperFrom<List<LanguageRequirement>?, List<ApiLanguageRequirement>> {
    /**
     * Returns null when languageCode is missing or languageLevel is missing or unrecognised; a
     * level of "FLUENT", for example, drops the entry.
     */
    private fun ApiLanguageRequirement.toRequirementIfValid(): LanguageRequirement? {
        val language = languageCode
        val level = with(jobsLanguageLevelMapper) { languageLevel?.mapFrom() }
        return if (language != null && level != null) {
            LanguageRequirement(language, level)
        } else {
            null
        }
    }

    /**
     * An empty result becomes null, so an empty input and an all-invalid input both give null,
     * never an empty list.
     */
    override fun List<ApiLanguageRequirement>.mapFrom(): List<LanguageRequirement>? {
        val list = mapNotNull { it.toRequirementIfValid() }
        return list.ifEmpty { null }
    }
}
