package gr.xe.shared.contentapi.search.service.request.filters

import kotlinx.serialization.Serializable

/**
 * Not expected to be used; its serializer does not support deserialization.
 */
@Serializable(with = RangedDateFilterSerializer::class)
sealed class RangedDateFilter : RangedFilter()
