/*
 * Converts Bathrooms values to and from numeric strings "1" to "6", so the range mappers can treat
 * them as numbers.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.search.model.Bathrooms

class BathroomsMapper :
  MapperTo<Bathrooms, String>,
  MapperFrom<Bathrooms?, String> {
  override fun String.mapFrom(): Bathrooms? {
    // Only exact strings match. For example, "6" gives SIX_PLUS_BATHROOMS, while "7", "0" or "2.0"
    // give null.
    return when (this) {
      "1" -> Bathrooms.ONE_BATHROOM
      "2" -> Bathrooms.TWO_BATHROOMS
      "3" -> Bathrooms.THREE_BATHROOMS
      "4" -> Bathrooms.FOUR_BATHROOMS
      "5" -> Bathrooms.FIVE_BATHROOMS
      "6" -> Bathrooms.SIX_PLUS_BATHROOMS
      else -> null
    }
  }

  override fun Bathrooms.mapTo(): String {
    // SIX_PLUS_BATHROOMS is sent as "6", the same string mapFrom accepts, so each case survives a
    // round trip.
    return when (this) {
      Bathrooms.ONE_BATHROOM -> "1"
      Bathrooms.TWO_BATHROOMS -> "2"
      Bathrooms.THREE_BATHROOMS -> "3"
      Bathrooms.FOUR_BATHROOMS -> "4"
      Bathrooms.FIVE_BATHROOMS -> "5"
      Bathrooms.SIX_PLUS_BATHROOMS -> "6"
    }
  }
}
