/*
 * Converts an optional Range<T> back into an optional pair of string bounds.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.shared.data.contentapi.search.service.request.filters.Range

interface RangeMapperFrom<T> : MapperFrom<Pair<String?, String?>?, Range<T>?>
