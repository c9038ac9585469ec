/*
 * Converts the work-experience codes sent by the service into WorkExperience values.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v9

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.domain.search.model.WorkExperience

class JobsWorkExperienceMapper : MapperFrom<WorkExperience?, String> {
    override fun String.mapFrom(): WorkExperience? {
        // Matching is exact and case-sensitive, so "1-2_years" or any unknown code returns null
        // instead of failing.
        return when (this) {
            "LESS_THAN_1_YEAR" -> WorkExperience.LESS_THAN_ONE_YEAR
            "1-2_YEARS" -> WorkExperience.ONE_TO_TWO_YEARS
            "2-3_YEARS" -> WorkExperience.TWO_TO_THREE_YEARS
            "3-5_YEARS" -> WorkExperience.THREE_TO_FIVE_YEARS
            "5-10_YEARS" -> WorkExperience.FIVE_TO_TEN_YEARS
            "10+_YEARS" -> WorkExperience.MORE_THAN_TEN_YEARS
            "NO_PRIOR_WORK_EXPERIENCE_REQUIRED" -> WorkExperience.NO_PRIOR_WORK_EXPERIENCE_REQUIRED
            else -> null
        }
    }
}
