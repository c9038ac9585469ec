/*
 * An abstract Sorting subtype with no members of its own; PricePerAreaSorting extends it.
 */
package gr.xe.shared.data.contentapi.search.service.request.sorting

import kotlinx.serialization.Serializable

@Serializable
abstract class PropertySorting : Sorting()
