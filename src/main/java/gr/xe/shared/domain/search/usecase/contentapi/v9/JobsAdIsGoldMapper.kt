package gr.xe.shared.domain.search.usecase.contentapi.v9

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.data.contentapi.v9.jobs.search.service.response.ad.AdPublication

/**
 * An ad is gold when its live publication is highlighted; no publication means not gold.
 */
class JobsAdIsGoldMapper : MapperFrom<Boolean, AdPublication?> {
    /**
     * this?. gives null for a missing publication, and == true turns that into false.
     */
    override fun AdPublication?.mapFrom(): Boolean = this?.highLight == true
}
