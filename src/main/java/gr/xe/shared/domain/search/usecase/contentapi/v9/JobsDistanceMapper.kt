package gr.xe.shared.domain.search.usecase.contentapi.v9

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.search.model.JobsDistanceOption

/**
 * Only the four listed distances round-trip; mapTo returns the option's own distance, while
 * mapFrom gives null for any other metre value.
 */
class JobsDistanceMapper : MapperTo<JobsDistanceOption, Int>, MapperFrom<JobsDistanceOption?, Int> {
    override fun JobsDistanceOption.mapTo(): Int = distance
    override fun Int.mapFrom(): JobsDistanceOption? = when (this) {
        5000 -> JobsDistanceOption.FIVE
        15000 -> JobsDistanceOption.FIFTEEN
        25000 -> JobsDistanceOption.TWENTY_FIVE
        50000 -> JobsDistanceOption.FIFTY
        else -> null
    }
}
