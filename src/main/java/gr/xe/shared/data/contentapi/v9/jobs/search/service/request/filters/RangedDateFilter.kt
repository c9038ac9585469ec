/*
 * Base type for date-range filters; RangedDateFilterSerializer handles its serialization instead
 * of a generated serializer.
 */
package gr.xe.shared.data.contentapi.v9.jobs.search.service.request.filters

import kotlinx.serialization.Serializable

@Serializable(with = RangedDateFilterSerializer::class)
abstract class RangedDateFilter : gr.xe.shared.data.contentapi.search.service.request.filters.RangedDateFilter()
