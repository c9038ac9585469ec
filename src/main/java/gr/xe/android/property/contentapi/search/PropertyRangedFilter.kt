/*
 * Abstract serializable RangedFilter subclass that adds no members; only its concrete subclasses
 * can be instantiated.
 */
package gr.xe.android.property.contentapi.search

import gr.xe.shared.contentapi.search.service.request.filters.RangedFilter
import kotlinx.serialization.Serializable

@Serializable
abstract class PropertyRangedFilter : RangedFilter()
