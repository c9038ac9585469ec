/*
 * Turns an AdAge choice into a publication start date filter covering a fixed number of days back
 * from now up to now, as ISO instants.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v9

import gr.xe.kotlinx.datetime.isoInstant
import gr.xe.kotlinx.datetime.minusDays
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.data.contentapi.search.service.request.filters.Range
import gr.xe.shared.data.contentapi.v9.jobs.search.service.request.filters.PublicationOriginStartDateFilter
import gr.xe.shared.domain.search.model.AdAge
import kotlinx.datetime.Clock

class AdAgeMapper : MapperTo<AdAge, PublicationOriginStartDateFilter> {

    override fun AdAge.mapTo(): PublicationOriginStartDateFilter {
        val numberOfDays = getNumberOfDays()
        // The clock is read once, so both range ends derive from one instant; Last3Days yields now
        // minus 3 days through now.
        val today = Clock.System.now()
        val todayMinusADays = today.minusDays(numberOfDays)

        val value = Range(
            min = todayMinusADays.isoInstant,
            max = today.isoInstant
        )

        return PublicationOriginStartDateFilter(value)
    }
}

private fun AdAge.getNumberOfDays(): Long {
    // This when has no else branch, so any new AdAge value needs its own day count here.
    return when (this) {
        AdAge.Last24Hours -> 1L
        AdAge.Last3Days -> 3L
        AdAge.Last10Days -> 10L
        AdAge.Last30Days -> 30L
    }
}
