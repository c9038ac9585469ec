package gr.xe.shared.domain.search.usecase.contentapi.v9

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.domain.search.model.JobRemoteOption

/**
 * Matching is exact and case-sensitive; an unknown code gives null.
 */
class JobRemoteOptionMapper : MapperFrom<JobRemoteOption?, String> {
    /**
     * Lowercase "remote" or any other spelling gives null, so callers must handle null.
     */
    override fun String.mapFrom(): JobRemoteOption? = when (this) {
        "REMOTE" -> JobRemoteOption.REMOTE
        "HYBRID" -> JobRemoteOption.HYBRID
        "IN_PERSON" -> JobRemoteOption.IN_PERSON
        else -> null
    }
}
