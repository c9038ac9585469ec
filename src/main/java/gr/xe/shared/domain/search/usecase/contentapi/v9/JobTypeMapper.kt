/*
 * Turns the job-type codes of the version 9 content API into JobType values, one enum constant for
 * each known code.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v9

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.domain.search.model.JobType

/**
 * Keeps the input order; codes not listed here are dropped.
 */
class JobTypeMapper : MapperFrom<List<JobType>?, List<String>> {
    /**
     * The list itself is never null, only empty: for example ["PART_TIME", "SEASONAL"] gives
     * [PART_TIME], and an empty input gives an empty list.
     */
    override fun List<String>.mapFrom(): List<JobType>? = mapNotNull { type ->
        when (type) {
            "FULL_TIME" -> JobType.FULL_TIME
            "PART_TIME" -> JobType.PART_TIME
            "PERMANENT" -> JobType.PERMANENT
            "TEMPORARY_CONTRACT" -> JobType.TEMPORARY_CONTRACT
            "FIXED_TERM_CONTRACT" -> JobType.FIXED_TERM_CONTRACT
            "INTERNSHIP" -> JobType.INTERNSHIP
            "VOLUNTARY" -> JobType.VOLUNTARY
            "UNDEFINED" -> JobType.UNDEFINED
            else -> null
        }
    }
}
