/*
 * Translates between the jobs search distance options and their distance in meters. mapTo returns
 * the option's own distance. mapFrom accepts only exact matches of the four named constants and
 * returns null for any other number, so a value maps back to an option only if it equals one of
 * those constants.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v9

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.search.model.FIFTEEN_KILOMETERS_DISTANCE_IN_METERS
import gr.xe.shared.domain.search.model.FIFTY_KILOMETERS_DISTANCE_IN_METERS
import gr.xe.shared.domain.search.model.FIVE_KILOMETERS_DISTANCE_IN_METERS
import gr.xe.shared.domain.search.model.JobsDistanceOption
import gr.xe.shared.domain.search.model.TWENTY_FIVE_KILOMETERS_DISTANCE_IN_METERS

class JobsDistanceMapper : MapperTo<JobsDistanceOption, Int>, MapperFrom<JobsDistanceOption?, Int> {
    override fun JobsDistanceOption.mapTo(): Int = distance
    override fun Int.mapFrom(): JobsDistanceOption? = when (this) {
        FIVE_KILOMETERS_DISTANCE_IN_METERS -> JobsDistanceOption.FIVE
        FIFTEEN_KILOMETERS_DISTANCE_IN_METERS -> JobsDistanceOption.FIFTEEN
        TWENTY_FIVE_KILOMETERS_DISTANCE_IN_METERS -> JobsDistanceOption.TWENTY_FIVE
        FIFTY_KILOMETERS_DISTANCE_IN_METERS -> JobsDistanceOption.FIFTY
        else -> null
    }
}
