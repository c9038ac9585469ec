/*
 * Converts IsPublishedBy to and from string codes: USER is "0" and PROFESSIONAL is "1".
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.mapper.MapperFrom
import gr.xe.kotlinx.mapper.MapperTo
import gr.xe.shared.domain.search.model.IsPublishedBy

class IsPublishedByMapper : MapperTo<IsPublishedBy, String>, MapperFrom<IsPublishedBy?, String> {

  /**
   * Any other code gives null instead of throwing.
   */
  override fun String.mapFrom(): IsPublishedBy? = when (this) {
    "0" -> IsPublishedBy.USER
    "1" -> IsPublishedBy.PROFESSIONAL
    else -> null
  }

  /**
   * Exhaustive, so a new constant needs a code here.
   */
  override fun IsPublishedBy.mapTo(): String = when (this) {
    IsPublishedBy.USER -> "0"
    IsPublishedBy.PROFESSIONAL -> "1"
  }
}
