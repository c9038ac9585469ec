/*
 * Base for valued property filters, encoded and decoded through PropertyValuedFilterSerializer.
 */
package gr.xe.shared.data.contentapi.search.service.request.filters

import kotlinx.serialization.Serializable

@Serializable(with = PropertyValuedFilterSerializer::class)
abstract class PropertyValuedFilter : ValuedFilter()
