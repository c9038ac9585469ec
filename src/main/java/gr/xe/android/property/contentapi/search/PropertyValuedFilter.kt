/*
 * Serializable base type for property filters that carry values.
 */
package gr.xe.android.property.contentapi.search

import gr.xe.shared.contentapi.search.service.request.filters.ValuedFilter
import kotlinx.serialization.Serializable

@Serializable
abstract class PropertyValuedFilter : ValuedFilter()
