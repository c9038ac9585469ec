/*
 * Maps the API's educational level code to the EducationalLevel enum by exact, case-sensitive
 * string match. Any code not listed, including a lowercase spelling such as "master", yields null
 * rather than an error.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v9

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.domain.search.model.EducationalLevel

class JobsEducationalLevelMapper : MapperFrom<EducationalLevel?, String> {
    override fun String.mapFrom(): EducationalLevel? = when (this) {
        "MASTER" -> EducationalLevel.MASTER
        "BACHELOR" -> EducationalLevel.BACHELOR
        "PRIMARY_SCHOOL" -> EducationalLevel.PRIMARY_SCHOOL
        "PHD" -> EducationalLevel.PHD
        "HIGH_SCHOOL" -> EducationalLevel.HIGH_SCHOOL
        "NO_PREFERENCE" -> EducationalLevel.NO_PREFERENCE
        "POST_SECONDARY_EDUCATION" -> EducationalLevel.POST_SECONDARY_EDUCATION
        else -> null
    }
}
