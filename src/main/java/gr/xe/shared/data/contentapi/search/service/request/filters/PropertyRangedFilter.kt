/*
 * Base for ranged property filters, encoded and decoded through PropertyRangedFilterSerializer.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.Serializable

@Serializable(with = PropertyRangedFilterSerializer::class)
abstract class PropertyRangedFilter : RangedFilter()
