/*
 * Builds a creation-date filter from a request: the adAge lambda picks an AdAge, and the range
 * runs from that many days before the current instant up to it.
 */
package gr.xe.shared.domain.search.usecase.contentapi.v8

import gr.xe.kotlinx.datetime.minusDays
import gr.xe.shared.data.contentapi.search.service.request.filters.CreationDateFilter
import gr.xe.shared.domain.search.model.AdAge
import kotlinx.datetime.Clock

class AdAgeFilterMapper<T>(
  internal val adAge: (T) -> AdAge?,
) : RangedDateFilterMapper<T, CreationDateFilter>(
  range = { requestable ->
    val now = Clock.System.now()

    adAge(requestable)?.let { adAge ->
      now.minusDays(adAge.numberOfDays)..now
    }
  },
  rangeDateFilterCtor = { rangeValue -> CreationDateFilter(rangeValue) }
)
