/*
 * Serializable base type for property sort options.
 */
package gr.xe.android.property.contentapi.search

import gr.xe.shared.contentapi.search.service.request.sorting.Sorting
import kotlinx.serialization.Serializable

@Serializable
abstract class PropertySorting : Sorting()
