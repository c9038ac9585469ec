/*
 * Converts Availability values to and from their wire strings, and both directions use the same
 * pair of strings.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.search.model.Availability

class AvailabilityMapper : MapperTo<Availability, String>, MapperFrom<Availability?, String> {
  override fun String.mapFrom(): Availability? {
    return when {
      this == "AVAILABLE" -> Availability.AVAILABLE
      // The wire string "OCCUPATED" maps to OCCUPIED, and mapTo sends it back unchanged, so
      // changing one side breaks round trips. Any other string gives null.
      this == "OCCUPATED" -> Availability.OCCUPIED
      else -> null
    }
  }

  override fun Availability.mapTo(): String {
    return when (this) {
      Availability.AVAILABLE -> "AVAILABLE"
      Availability.OCCUPIED -> "OCCUPATED"
    }
  }
}
