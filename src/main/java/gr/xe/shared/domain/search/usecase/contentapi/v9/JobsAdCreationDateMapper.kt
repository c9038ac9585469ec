package gr.xe.shared.domain.search.usecase.contentapi.v9

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.data.contentapi.v9.jobs.search.service.response.ad.AdPublication

/**
 * The publication origin start date, kept as the ISO text the API sends.
 */
class JobsAdCreationDateMapper : MapperFrom<String?, AdPublication> {
    /**
     * No parsing happens here; it is null when no start date is sent.
     */
    override fun AdPublication.mapFrom(): String? = originStartDate
}
