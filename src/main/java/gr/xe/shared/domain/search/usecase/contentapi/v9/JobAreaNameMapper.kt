package gr.xe.shared.domain.search.usecase.contentapi.v9

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.data.contentapi.v9.jobs.search.service.response.ad.JobLocation

/**
 * The locality, followed by the neighbourhood in parentheses when there is a different one; the
 * region when no locality is given.
 */
class JobAreaNameMapper : MapperFrom<String?, JobLocation> {
    override fun JobLocation.mapFrom(): String? =
        if (locality != null) {
            // Example: locality "Athens" with neighbourhood "Kolonaki" gives "Athens (Kolonaki)";
            // equal names give "Athens" alone.
            if (!neighbourhood.isNullOrEmpty() && neighbourhood != locality) "$locality ($neighbourhood)" else locality
        } else {
            region
        }
}
