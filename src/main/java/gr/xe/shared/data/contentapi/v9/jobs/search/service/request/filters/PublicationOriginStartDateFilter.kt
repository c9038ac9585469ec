/*
 * Date-range filter on a job's live publication origin start date, serialized under that dotted
 * field path, with string range bounds.
 */
package gr.xe.shared.data.contentapi.v9.jobs.search.service.request.filters

import gr.xe.shared.data.contentapi.search.service.request.filters.Range
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PublicationOriginStartDateFilter(
    @SerialName("live_publication.publication_origin_start_date")
    override val value: Range<String>
) : RangedDateFilter()
