/*
 * Turns an optional AdAge into a CreationDateFilter whose Range holds ISO instant strings, and
 * gives each AdAge its day count.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.datetime.isoInstant
import gr.xe.kotlinx.datetime.minusDays
import gr.xe.shared.data.contentapi.search.service.request.filters.CreationDateFilter
import gr.xe.shared.data.contentapi.search.service.request.filters.Range
import gr.xe.shared.domain.search.model.AdAge
import kotlinx.datetime.Clock

fun AdAge?.createCreationDateFilter(): CreationDateFilter? {
  return this?.let { adAge ->
    val numberOfDays = adAge.numberOfDays
    // Read once, so min and max share an instant. For example, Last3Days gives min = now minus 3
    // days and max = now, both formatted with isoInstant.
    val now = Clock.System.now()

    val range = Range(
      min = now.minusDays(numberOfDays).isoInstant,
      max = now.isoInstant
    )

    CreationDateFilter(value = range)
  }
}

/**
 * The when covers every AdAge case with no else branch, so a new enum case will not compile until
 * it gets a day count.
 */
val AdAge.numberOfDays: Long
  get() {
    return when (this) {
      AdAge.Last24Hours -> 1L
      AdAge.Last3Days -> 3L
      AdAge.Last10Days -> 10L
      AdAge.Last30Days -> 30L
    }
  }
